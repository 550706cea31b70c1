/*
 * Creates a fresh, empty ArrayList of schemas for each model instance.
 */
package org.qualeza.Relaxer.model.sql;

import java.util.ArrayList;
import java.util.List;

public class TModel {

    private List schemas_;

    public TModel() {
        schemas_ = new ArrayList();
    }
}
