package org.qualeza.Relaxer;

import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEVisitor;

/**
 * IEVisitorの抽象実装クラス
 */
public abstract class AbstractVisitor 
  implements IEVisitor, IEOccurs {
    
}
