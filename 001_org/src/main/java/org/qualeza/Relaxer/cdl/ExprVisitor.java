/*
 * Builds the text of a Java boolean expression from a tree of CDL nodes by appending to one shared
 * buffer as each node's enter, visit and leave handlers run. Binary operators write an opening
 * parenthesis on enter, the operator on visit and a closing parenthesis on leave. The text
 * therefore reads infix only when the traversal calls visit between the two operands. Fetch nodes
 * write calls on fixed reference, result and context tokens, or a preserved variable name for
 * pre-timed fetches. One instance accumulates one expression, which getExprText reads; nothing
 * clears the buffer.
 */
package org.qualeza.Relaxer.cdl;

import com.DrateZa.text.UString;

import org.qualeza.Relaxer.cdl.formatR.CDLAnd;
import org.qualeza.Relaxer.cdl.formatR.CDLDivide;
import org.qualeza.Relaxer.cdl.formatR.CDLEqual;
import org.qualeza.Relaxer.cdl.formatR.CDLFacet;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchAttribute;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchOperation;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchParameter;
import org.qualeza.Relaxer.cdl.formatR.CDLFetchResult;
import org.qualeza.Relaxer.cdl.formatR.CDLFoParam;
import org.qualeza.Relaxer.cdl.formatR.CDLGreaterEqualThan;
import org.qualeza.Relaxer.cdl.formatR.CDLGreaterThan;
import org.qualeza.Relaxer.cdl.formatR.CDLLessEqualThan;
import org.qualeza.Relaxer.cdl.formatR.CDLLessThan;
import org.qualeza.Relaxer.cdl.formatR.CDLNot;
import org.qualeza.Relaxer.cdl.formatR.CDLOr;
import org.qualeza.Relaxer.cdl.formatR.CDLPlus;
import org.qualeza.Relaxer.cdl.formatR.CDLSubtract;
import org.qualeza.Relaxer.cdl.formatR.CDLTimes;
import org.qualeza.Relaxer.cdl.formatR.CDLValue;
import org.qualeza.Relaxer.cdl.formatR.CDLVerifyExpression;
import org.qualeza.Relaxer.cdl.formatR.CDLVerifyType;
import org.qualeza.Relaxer.cdl.formatR.RVisitorBase;

public class ExprVisitor extends RVisitorBase{
    //////////////////////////////////////////////////////////////////
    // variable
    //////////////////////////////////////////////////////////////////
    private StringBuffer   buffer_ = new StringBuffer();
    /**
     * Null when built with the no-argument constructor, which makes every fetch ignore pre timing.
     */
    private PreserveCollector preserve_;
    /**
     * Tokens written verbatim: reference_ prefixes attribute and operation calls, result_ stands
     * for a result fetch, and context_ prefixes the isValid call.
     */
    private String         reference_ = "$reference$.";
    private String         result_ = "$result$";
    private String         context_ = "$context$.";
    /**
     * When set, it is appended after a dollar sign to attribute and operation method names; null
     * leaves those names unsuffixed.
     */
    private String         interfaceId_ = null;

    //////////////////////////////////////////////////////////////////
    // constructor
    //////////////////////////////////////////////////////////////////
    public ExprVisitor() {
    }

    public ExprVisitor(PreserveCollector preserve) {
        preserve_ = preserve;
    }

    //////////////////////////////////////////////////////////////////
    // method
    //////////////////////////////////////////////////////////////////
    public void setInterfaceId(String interfaceId) {
        interfaceId_ = interfaceId;
    }

    /**
     * An empty buffer, as when no node wrote anything, yields the literal text true rather than an
     * empty string.
     */
    public String getExprText() {
        if (buffer_.length() == 0) {
            return "true";
        }
        return new String(buffer_);
    }

    /**
     * Opens the validity check; the nested node's text follows, and leave closes the call. For
     * type int this gives null == $context$.isValid(<inner>, "int", "<facets>").
     */
    public  boolean enter(CDLVerifyType from){
        this.buffer_.append("null == ");
        this.buffer_.append(context_);
        this.buffer_.append("isValid(");
        return true;
    }

    public  boolean visit(CDLVerifyType from){
        return true;
    }

    /**
     * The buffer itself goes to UCDL.makeFacetString, so any facet text it writes lands between
     * the two quote marks.
     */
    public  boolean leave(CDLVerifyType from){
        String xmlName = from.getType();
        CDLFacet[] facets = from.getFacet();

        this.buffer_.append(", ");
        this.buffer_.append("\"");
        this.buffer_.append(xmlName);
        this.buffer_.append("\"");
        this.buffer_.append(", ");
        this.buffer_.append("\"");
        UCDL.makeFacetString(facets, this.buffer_);
        this.buffer_.append("\"");
        this.buffer_.append(")");
        return true;
    }

    /**
     * With a collector and timing exactly pre, only the preserved variable name is written and
     * interfaceId_ is ignored. Otherwise name count with interface id A gives
     * $reference$.count$A(), and $reference$.count() when the id is null.
     */
    public  boolean enter(CDLFetchOperation from){
        if ((preserve_ != null) && ("pre".equals(from.getTiming()))) {
            this.buffer_.append(preserve_.getPreserveVariable(from));
            return true;
        }
        this.buffer_.append(reference_);
        this.buffer_.append(from.getName());
        if (interfaceId_ != null) {
            this.buffer_.append("$");
            this.buffer_.append(interfaceId_);
        }
        this.buffer_.append("()");
        return true;
    }

    public  boolean visit(CDLFetchOperation from){
        return true;
    }

    public  boolean leave(CDLFetchOperation from){
        return true;
    }

    /**
     * Writes nothing at any stage, and its visit and leave do the same.
     */
    public  boolean enter(CDLFoParam from){
        return true;
    }

    public  boolean visit(CDLFoParam from){
        return true;
    }

    public  boolean leave(CDLFoParam from){
        return true;
    }

    /**
     * Same three-step parenthesised pattern as every binary operator below: equality of a and b
     * becomes (a == b) when visit runs between them.
     */
    public  boolean enter(CDLEqual from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLEqual from){
        this.buffer_.append(" == ");
        return true;
    }

    public  boolean leave(CDLEqual from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLPlus from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLPlus from){
        this.buffer_.append(" + ");
        return true;
    }

    public  boolean leave(CDLPlus from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLSubtract from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLSubtract from){
        this.buffer_.append(" - ");
        return true;
    }

    public  boolean leave(CDLSubtract from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLTimes from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLTimes from){
        this.buffer_.append(" * ");
        return true;
    }

    public  boolean leave(CDLTimes from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLDivide from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLDivide from){
        this.buffer_.append(" / ");
        return true;
    }

    public  boolean leave(CDLDivide from){
        this.buffer_.append(")");
        return true;
    }

    /**
     * The comparison handlers follow that pattern too; for example, a less-than over x and 5
     * yields (x < 5).
     */
    public  boolean enter(CDLLessThan from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLLessThan from){
        this.buffer_.append(" < ");
        return true;
    }

    public  boolean leave(CDLLessThan from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLGreaterThan from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLGreaterThan from){
        this.buffer_.append(" > ");
        return true;
    }

    public  boolean leave(CDLGreaterThan from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLLessEqualThan from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLLessEqualThan from){
        this.buffer_.append(" <= ");
        return true;
    }

    public  boolean leave(CDLLessEqualThan from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLGreaterEqualThan from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLGreaterEqualThan from){
        this.buffer_.append(" >= ");
        return true;
    }

    public  boolean leave(CDLGreaterEqualThan from){
        this.buffer_.append(")");
        return true;
    }

    /**
     * Pre timing works as it does for operations. Otherwise the name passes through
     * UString.capitalize and gets a get prefix, so name n with id A gives $reference$.get +
     * capitalize(n) + $A().
     */
    public  boolean enter(CDLFetchAttribute from){
        if ((preserve_ != null) && ("pre".equals(from.getTiming()))) {
            this.buffer_.append(preserve_.getPreserveVariable(from));
            return true;
        }

        this.buffer_.append(reference_);
        this.buffer_.append("get");
        this.buffer_.append(UString.capitalize(from.getName()));
        if (interfaceId_ != null) {
            this.buffer_.append("$");
            this.buffer_.append(interfaceId_);
        }
        this.buffer_.append("()");
        return true;
    }

    public  boolean visit(CDLFetchAttribute from){
        return true;
    }

    public  boolean leave(CDLFetchAttribute from){
        return true;
    }

    /**
     * Picks the preserved variable for pre timing and the plain parameter name otherwise; with no
     * path, that name is the whole output.
     */
    public  boolean enter(CDLFetchParameter from){
        String name;
        if ((preserve_ != null) && ("pre".equals(from.getTiming()))) {
            name = preserve_.getPreserveVariable(from);
        } else {
            name = from.getName();
        }

        String path = from.getPath();
        if (path == null) {
            buffer_.append(name);
        } else {
            // With a path, the generated code calls makeDocument on the parameter and the path
            // string is inserted between quotes unchanged. Name p with path a/b gives
            // URVerify.getPropertyAsString(p.makeDocument(), "a/b").
            buffer_.append("URVerify.getPropertyAsString(");
            buffer_.append(name);
            buffer_.append(".makeDocument(), ");
            buffer_.append("\"");
            buffer_.append(path);
            buffer_.append("\"");
            buffer_.append(")");
        }
        return true;
    }

    public  boolean visit(CDLFetchParameter from){
        return true;
    }

    public  boolean leave(CDLFetchParameter from){
        return true;
    }

    /**
     * Writes only the result token, with no interface suffix and no preserve lookup.
     */
    public  boolean enter(CDLFetchResult from){
        this.buffer_.append(result_);
        return true;
    }

    public  boolean visit(CDLFetchResult from){
        return true;
    }

    public  boolean leave(CDLFetchResult from){
        return true;
    }

    /**
     * Appends the literal content unchanged, so it must already be valid expression text.
     */
    public  boolean enter(CDLValue from){
        this.buffer_.append(from.getContent());
        return true;
    }

    public  boolean visit(CDLValue from){
        return true;
    }

    public  boolean leave(CDLValue from){
        return true;
    }

    /**
     * Wraps the whole nested expression in one pair of parentheses and writes nothing between
     * children.
     */
    public  boolean enter(CDLVerifyExpression from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLVerifyExpression from){
        return true;
    }

    public  boolean leave(CDLVerifyExpression from){
        this.buffer_.append(")");
        return true;
    }

    /**
     * A conjunction of p and q becomes (p && q); disjunction below follows the same pattern with
     * ||.
     */
    public  boolean enter(CDLAnd from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLAnd from){
        this.buffer_.append(" && ");
        return true;
    }

    public  boolean leave(CDLAnd from){
        this.buffer_.append(")");
        return true;
    }

    public  boolean enter(CDLOr from){
        this.buffer_.append("(");
        return true;
    }

    public  boolean visit(CDLOr from){
        this.buffer_.append(" || ");
        return true;
    }

    public  boolean leave(CDLOr from){
        this.buffer_.append(")");
        return true;
    }

    /**
     * Writes only the negation sign, with no parentheses of its own, so it binds to the operand's
     * text, as in !(a == b), or !$result$ for a bare fetch.
     */
    public  boolean enter(CDLNot from){
        this.buffer_.append("!");
        return true;
    }

    public  boolean visit(CDLNot from){
        return true;
    }

    public  boolean leave(CDLNot from){
        return true;
    }

}
