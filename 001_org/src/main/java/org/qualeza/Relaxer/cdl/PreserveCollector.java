/*
 * Walks a constraint expression tree as a visitor and gathers the operation, attribute and
 * parameter fetches whose timing is "pre", so their values can be held in local variables. The
 * enter methods for these three fetch kinds append matching nodes to one shared list in visit
 * order, and all other callbacks only return true. After the walk, makePreserveCode emits one
 * declaration per collected node, and getPreserveVariable maps a fetch back to the variable name
 * for its list position. Both depend on the walk having run first. Type names are resolved against
 * the interface and operation given at construction.
 */
package org.qualeza.Relaxer.cdl;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.cdl.formatR.CDLAnd;
import org.qualeza.Relaxer.cdl.formatR.CDLDivide;
import org.qualeza.Relaxer.cdl.formatR.CDLEqual;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchAttribute;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchOperation;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchParameter;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchResult;
import org.qualeza.Relaxer.cdl.formatR.CDLFoParam;
import org.qualeza.Relaxer.cdl.formatR.CDLGreaterEqualThan;
import org.qualeza.Relaxer.cdl.formatR.CDLGreaterThan;
import org.qualeza.Relaxer.cdl.formatR.CDLInterface;
import org.qualeza.Relaxer.cdl.formatR.CDLLessEqualThan;
import org.qualeza.Relaxer.cdl.formatR.CDLLessThan;
import org.qualeza.Relaxer.cdl.formatR.CDLNot;
import org.qualeza.Relaxer.cdl.formatR.CDLOperation;
import org.qualeza.Relaxer.cdl.formatR.CDLOr;
import org.qualeza.Relaxer.cdl.formatR.CDLPlus;
import org.qualeza.Relaxer.cdl.formatR.CDLSubtract;
import org.qualeza.Relaxer.cdl.formatR.CDLTimes;
import org.qualeza.Relaxer.cdl.formatR.CDLValue;
import org.qualeza.Relaxer.cdl.formatR.CDLVerifyExpression;
import org.qualeza.Relaxer.cdl.formatR.CDLVerifyType;
import org.qualeza.Relaxer.cdl.formatR.ICDLAttributeModelChoice;
import org.qualeza.Relaxer.cdl.formatR.ICDLInModelChoice;
import org.qualeza.Relaxer.cdl.formatR.IRNode;
import org.qualeza.Relaxer.cdl.formatR.RVisitorBase;

public class PreserveCollector extends RVisitorBase {
    /**
     * Interface whose operations and attributes are searched by name to find the declared type of
     * a collected operation or attribute fetch.
     */
    private CDLInterface    targetInterface_;
    /**
     * Operation whose in-parameters are searched by name to find the type of a collected parameter
     * fetch.
     */
    private CDLOperation    targetOperation_;
    /**
     * Supplies both the type name and the expression text for each collected fetch.
     */
    private IDLGenerator    generator_;
    /**
     * Collected "pre" fetch nodes in the order they were entered. A node's position is the number
     * in its variable name, counted across all three fetch kinds, so entries are only ever
     * appended. Duplicates are kept.
     */
    private List            preserves_ = new ArrayList();

    public PreserveCollector(CDLInterface in, CDLOperation op,
                             IDLGenerator gen) {
        targetInterface_ = in;
        targetOperation_ = op;
        generator_       = gen;
    }

    // preserve キャッシュ用の局所変数の宣言コードを追加する。
    public void makePreserveCode(String scope, StringBuffer sb) {
        // Each entry yields one line made of scope, the declared type, the variable $i$ and the
        // fetch's expression text. For example, with a scope of four spaces, an int attribute at
        // index 1 gives "    int $1$ = <expr>;\n". An empty list appends nothing.
        for (int i = 0, size = preserves_.size(); i < size; i++) {
            IRNode r = (IRNode) preserves_.get(i);
            if (r instanceof CDLFetchOperation) {
                CDLFetchOperation fo = (CDLFetchOperation) r;
                sb.append(scope);
                sb.append(_getTypeNameOfOperation(fo));
                sb.append(" ");
                sb.append("$");
                sb.append(i);
                sb.append("$");
                sb.append(" = ");
                // makeConstraintExprChild gives the text for the fetch itself, so the declaration
                // stores that value once under the indexed name.
                sb.append(generator_.makeConstraintExprChild(fo));
                sb.append(";\n");
            } else if (r instanceof CDLFetchAttribute) {
                CDLFetchAttribute fa = (CDLFetchAttribute) r;
                sb.append(scope);
                sb.append(_getTypeNameOfAttribute(fa));
                sb.append(" ");
                sb.append("$");
                sb.append(i);
                sb.append("$");
                sb.append(" = ");
                sb.append(generator_.makeConstraintExprChild(fa));
                sb.append(";\n");
            } else if (r instanceof CDLFetchParameter) {
                CDLFetchParameter fp = (CDLFetchParameter) r;
                sb.append(scope);
                sb.append(_getTypeNameOfParameter(fp));
                sb.append(" ");
                sb.append("$");
                sb.append(i);
                sb.append("$");
                sb.append(" = ");
                sb.append(generator_.makeConstraintExprChild(fp));
                sb.append(";\n");
            } else {
                // The enter methods are the only places that add to the list, and they add only
                // the three fetch kinds, so any other node type is treated as an internal error.
                throw new RelaxerErrorException();
            }
        }
    }

    // preserve キャッシュのための局所変数の名前を取得する。
    public String getPreserveVariable(CDLFetchOperation fo) {
        String name = fo.getName();
        // Returns the name for the first operation fetch with the same name. Because i counts
        // every entry, the list [operation a, attribute b, operation c] gives "$2$" for a fetch of
        // c. A later entry with a duplicate name never has its own index returned. If no operation
        // fetch matches, including when the walk has not run, the method throws.
        for (int i = 0, size = preserves_.size(); i < size; i++) {
            IRNode r = (IRNode) preserves_.get(i);
            if (r instanceof CDLFetchOperation) {
                CDLFetchOperation f = (CDLFetchOperation) r;
                if (name.equals(f.getName())) {
                    return "$" + i + "$";
                }
            } else if ((r instanceof CDLFetchAttribute) ||
                       (r instanceof CDLFetchParameter)) {
                // skip
            } else {
                throw new RelaxerErrorException();
            }
        }
        throw new RelaxerErrorException();
    }

    // preserve キャッシュのための局所変数の名前を取得する。
    public String getPreserveVariable(CDLFetchAttribute fa) {
        String name = fa.getName();
        // The same search, limited to attribute fetches. Entries of the other kinds are passed
        // over but still count toward the index.
        for (int i = 0, size = preserves_.size(); i < size; i++) {
            IRNode r = (IRNode) preserves_.get(i);
            if (r instanceof CDLFetchOperation) {
                // skip
            } else if (r instanceof CDLFetchAttribute) {
                CDLFetchAttribute f = (CDLFetchAttribute) r;
                if (name.equals(f.getName())) {
                    return "$" + i + "$";
                }
            } else if (r instanceof CDLFetchParameter) {
                // skip
            } else {
                throw new RelaxerErrorException();
            }
        }
        throw new RelaxerErrorException();
    }

    // preserve キャッシュのための局所変数の名前を取得する。
    public String getPreserveVariable(CDLFetchParameter fp) {
        String name = fp.getName();
        // The same search, limited to parameter fetches, with the index shared by all kinds.
        for (int i = 0, size = preserves_.size(); i < size; i++) {
            IRNode r = (IRNode) preserves_.get(i);
            if (r instanceof CDLFetchOperation) {
                // skip
            } else if (r instanceof CDLFetchAttribute) {
                // skip
            } else if (r instanceof CDLFetchParameter) {
                CDLFetchParameter f = (CDLFetchParameter) r;
                if (name.equals(f.getName())) {
                    return "$" + i + "$";
                }
            } else {
                throw new RelaxerErrorException();
            }
        }
        throw new RelaxerErrorException();
    }

    // operation に相当する型名を取得する。
    private String _getTypeNameOfOperation(CDLFetchOperation fo) {
        String ops = fo.getName();
        // Finds the operation by name in the target interface and asks the generator for its type.
        // An unknown name throws, so no declaration is written without a type.
        CDLOperation[] oparray = targetInterface_.getOperation();
        for (int i = 0; i < oparray.length; i++) {
            CDLOperation op  = oparray[i];
            if (ops.equals(op.getName())) {
                return generator_.getTypeNameOfOperation(op);
            }
        }
        throw new RelaxerErrorException();
    }

    // attribute に相当する型名を取得する。
    private String _getTypeNameOfAttribute(CDLFetchAttribute fa) {
        String ats  = fa.getName();
        // Attributes are matched by name in the interface's attribute model, and the first match
        // wins.
        ICDLAttributeModelChoice[] atarray = targetInterface_.getAttributeModel();
        for (int i = 0; i < atarray.length; i++) {
            ICDLAttributeModelChoice at = atarray[i];
            if (ats.equals(at.getName())) {
                return generator_.getTypeNameOfAttribute(at);
            }
        }
        throw new RelaxerErrorException();
    }

    // parameter に相当する型名を取得する。
    private String _getTypeNameOfParameter(CDLFetchParameter fp) {
        String pas  = fp.getName();
        // Parameters are looked up only among the in-model entries of the target operation.
        ICDLInModelChoice[] pararray = targetOperation_.getInModel();
        for (int i = 0; i < pararray.length; i++) {
            ICDLInModelChoice pa = pararray[i];
            if (pas.equals(pa.getName())) {
                return generator_.getTypeNameOfParameter(pa);
            }
        }
        throw new RelaxerErrorException();
    }

    // CDLVerifyType の枝ノードを見つけた時の処理。
    public boolean enter(CDLVerifyType node) {
        // Nodes other than the three fetch kinds add nothing to the list, and each of their enter,
        // visit and leave callbacks returns true.
        return true;
    }

    // CDLVerifyType の制約式の時の処理。
    public boolean visit(CDLVerifyType node) {
        return true;
    }

    // CDLVerifyType の枝ノードを抜ける時の処理。
    public boolean leave(CDLVerifyType node) {
        return true;
    }

    // CDLFetchOperation の枝ノードを見つけた時の処理。
    public boolean enter(CDLFetchOperation node) {
        // Only fetches marked "pre" are kept. Because the literal is the receiver of equals, a
        // null timing also leaves the list unchanged.
        if ("pre".equals(node.getTiming())) {
            preserves_.add(node);
        }
        // Returns true whether or not the node was collected.
        return true;
    }
    

    // CDLFetchOperation の制約式の時の処理。
    public boolean visit(CDLFetchOperation node) {
        return true;
    }

    // CDLFetchOperation の枝ノードを抜ける時の処理。
    public boolean leave(CDLFetchOperation node) {
        return true;
    }
    

    // CDLFoParam の枝ノードを見つけた時の処理。
    public boolean enter(CDLFoParam node) {
        return true;
    }
    

    // CDLFoParam の制約式の時の処理。
    public boolean visit(CDLFoParam node) {
        return true;
    }

    // CDLFoParam の枝ノードを抜ける時の処理。
    public boolean leave(CDLFoParam node) {
        return true;
    }

    // CDLEqual の枝ノードを見つけた時の処理。
    public boolean enter(CDLEqual node) {
        return true;
    }
    

    // CDLEqual の制約式の時の処理。
    public boolean visit(CDLEqual node) {
        return true;
    }

    // CDLEqual の枝ノードを抜ける時の処理。
    public boolean leave(CDLEqual node) {
        return true;
    }
    

    // CDLPlus の枝ノードを見つけた時の処理。
    public boolean enter(CDLPlus node) {
        return true;
    }
    

    // CDLPlus の制約式の時の処理。
    public boolean visit(CDLPlus node) {
        return true;
    }

    // CDLPlus の枝ノードを抜ける時の処理。
    public boolean leave(CDLPlus node) {
        return true;
    }
    

    // CDLSubtract の枝ノードを見つけた時の処理。
    public boolean enter(CDLSubtract node) {
        return true;
    }
    

    // CDLSubtract の制約式の時の処理。
    public boolean visit(CDLSubtract node) {
        return true;
    }

    // CDLSubtract の枝ノードを抜ける時の処理。
    public boolean leave(CDLSubtract node) {
        return true;
    }
    

    // CDLTimes の枝ノードを見つけた時の処理。
    public boolean enter(CDLTimes node) {
        return true;
    }
    

    // CDLTimes の制約式の時の処理。
    public boolean visit(CDLTimes node) {
        return true;
    }

    // CDLTimes の枝ノードを抜ける時の処理。
    public boolean leave(CDLTimes node) {
        return true;
    }
    

    // CDLDivide の枝ノードを見つけた時の処理。
    public boolean enter(CDLDivide node) {
        return true;
    }
    

    // CDLDivide の制約式の時の処理。
    public boolean visit(CDLDivide node) {
        return true;
    }

    // CDLDivide の枝ノードを抜ける時の処理。
    public boolean leave(CDLDivide node) {
        return true;
    }
    

    // CDLLessThan の枝ノードを見つけた時の処理。
    public boolean enter(CDLLessThan node) {
        return true;
    }
    

    // CDLLessThan の制約式の時の処理。
    public boolean visit(CDLLessThan node) {
        return true;
    }

    // CDLLessThan の枝ノードを抜ける時の処理。
    public boolean leave(CDLLessThan node) {
        return true;
    }
    

    // CDLGreaterThan の枝ノードを見つけた時の処理。
    public boolean enter(CDLGreaterThan node) {
        return true;
    }
    

    // CDLGreaterThan の制約式の時の処理。
    public boolean visit(CDLGreaterThan node) {
        return true;
    }

    // CDLGreaterThan の枝ノードを抜ける時の処理。
    public boolean leave(CDLGreaterThan node) {
        return true;
    }
    

    // CDLLessEqualThan の枝ノードを見つけた時の処理。
    public boolean enter(CDLLessEqualThan node) {
        return true;
    }
    

    // CDLLessEqualThan の制約式の時の処理。
    public boolean visit(CDLLessEqualThan node) {
        return true;
    }

    // CDLLessEqualThan の枝ノードを抜ける時の処理。
    public boolean leave(CDLLessEqualThan node) {
        return true;
    }
    

    // CDLGreaterEqualThan の枝ノードを見つけた時の処理。
    public boolean enter(CDLGreaterEqualThan node) {
        return true;
    }
    

    // CDLGreaterEqualThan の制約式の時の処理。
    public boolean visit(CDLGreaterEqualThan node) {
        return true;
    }

    // CDLGreaterEqualThan の枝ノードを抜ける時の処理。
    public boolean leave(CDLGreaterEqualThan node) {
        return true;
    }

    // CDLFetchAttribute の枝ノードを見つけた時の処理。
    public boolean enter(CDLFetchAttribute node) {
        // Attribute fetches follow the same "pre" rule and share one list and one index sequence
        // with operations and parameters.
        if ("pre".equals(node.getTiming())) {
            preserves_.add(node);
        }
        return true;
    }
    

    // CDLFetchAttribute の制約式の時の処理。
    public boolean visit(CDLFetchAttribute node) {
        return true;
    }

    // CDLFetchAttribute の枝ノードを抜ける時の処理。
    public boolean leave(CDLFetchAttribute node) {
        return true;
    }
    

    // CDLFetchParameter の枝ノードを見つけた時の処理。
    public boolean enter(CDLFetchParameter node) {
        // Parameter fetches are collected in the same way, so their indexes interleave with the
        // other kinds in visit order.
        if ("pre".equals(node.getTiming())) {
            preserves_.add(node);
        }
        return true;
    }
    

    // CDLFetchParameter の制約式の時の処理。
    public boolean visit(CDLFetchParameter node) {
        return true;
    }

    // CDLFetchParameter の枝ノードを抜ける時の処理。
    public boolean leave(CDLFetchParameter node) {
        return true;
    }
    

    // CDLFetchResult の枝ノードを見つけた時の処理。
    public boolean enter(CDLFetchResult node) {
        // Result fetches are not collected. Only operation, attribute and parameter fetches can
        // enter the list.
        return true;
    }
    

    // CDLFetchResult の制約式の時の処理。
    public boolean visit(CDLFetchResult node) {
        return true;
    }

    // CDLFetchResult の枝ノードを抜ける時の処理。
    public boolean leave(CDLFetchResult node) {
        return true;
    }
    

    // CDLValue の枝ノードを見つけた時の処理。
    public boolean enter(CDLValue node) {
        return true;
    }
    

    // CDLValue の制約式の時の処理。
    public boolean visit(CDLValue node) {
        return true;
    }

    // CDLValue の枝ノードを抜ける時の処理。
    public boolean leave(CDLValue node) {
        return true;
    }

    // CDLVerifyExpression の枝ノードを見つけた時の処理。
    public boolean enter(CDLVerifyExpression node) {
        return true;
    }
    

    // CDLVerifyExpression の制約式の時の処理。
    public boolean visit(CDLVerifyExpression node) {
        return true;
    }

    // CDLVerifyExpression の枝ノードを抜ける時の処理。
    public boolean leave(CDLVerifyExpression node) {
        return true;
    }

    // CDLAnd の枝ノードを見つけた時の処理。
    public boolean enter(CDLAnd node) {
        return true;
    }
    

    // CDLAnd の制約式の時の処理。
    public boolean visit(CDLAnd node) {
        return true;
    }

    // CDLAnd の枝ノードを抜ける時の処理。
    public boolean leave(CDLAnd node) {
        return true;
    }
    

    // CDLOr の枝ノードを見つけた時の処理。
    public boolean enter(CDLOr node) {
        return true;
    }
    

    // CDLOr の制約式の時の処理。
    public boolean visit(CDLOr node) {
        return true;
    }

    // CDLOr の枝ノードを抜ける時の処理。
    public boolean leave(CDLOr node) {
        return true;
    }
    

    // CDLNot の枝ノードを見つけた時の処理。
    public boolean enter(CDLNot node) {
        return true;
    }
    

    // CDLNot の制約式の時の処理。
    public boolean visit(CDLNot node) {
        return true;
    }

    // CDLNot の枝ノードを抜ける時の処理。
    public boolean leave(CDLNot node) {
        return true;
    }

}
