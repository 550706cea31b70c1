/*
 * Names an SQL type, gives its java.sql.Types code and Java class, and converts values to and from
 * strings.
 */
package org.qualeza.Relaxer.model.sql;

import org.qualeza.Relaxer.model.datatype.ISQLDatatype;

public interface ITType extends ISQLDatatype {

    String getName();
    int getSQLType();
    Class getJavaType();

    Object string2Object(String s);

    String object2String(Object object);
}
