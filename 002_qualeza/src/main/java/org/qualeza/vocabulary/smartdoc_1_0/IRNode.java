package org.qualeza.vocabulary.smartdoc_1_0;

/**
 * RNode
 *
 */
public interface IRNode {

    /**
     * 親RNodeを設定する。
     * @param parent RNode
     */
    public void rSetParentRNode(IRNode parent);

    /**
     * 親RNodeを取得する。
     * @return RNode
     */
    public IRNode rGetParentRNode();

    /**
     * 子RNodeを取得する。
     * @return RNode[]
     */
    public IRNode[] rGetRNodes();
}
