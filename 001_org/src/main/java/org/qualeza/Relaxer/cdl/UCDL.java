/*
 * Static helpers write fragments of generated Java source into a StringBuffer: facet lists, boxing
 * of primitive arguments, conversion of results to a return type, and defaults for attribute mode
 * and access. The seven primitive names boolean, byte, short, int, long, float and double are
 * handled through URComponent calls, and every other type name is used as written.
 */
package org.qualeza.Relaxer.cdl;

import org.qualeza.Relaxer.cdl.formatR.CDLFacet;
import org.qualeza.Relaxer.cdl.formatR.ICDLAttributeModelChoice;
import org.qualeza.Relaxer.model.java.lang.LJArgument;

final public class UCDL {
    public static void makeFacetString(CDLFacet[] facets, StringBuffer sb) {
        // No facet gives nothing. Output joins name:content pairs with ';', for example min:1
        // and max:9 give "min:1;max:9".
        if (facets.length == 0) {
            return;
        }
        CDLFacet facet = facets[0];
        String name = facet.getName();
        String content = facet.getContent();
        sb.append(name);
        sb.append(":");
        sb.append(content);
        for (int j = 1; j < facets.length; j++) {
            sb.append(";");
            facet = facets[j];
            name = facet.getName();
            content = facet.getContent();
            sb.append(name);
            sb.append(":");
            sb.append(content);
        }
    }

    // 引数を object に変換する。
    public static void makeObjectArgument(LJArgument arg, StringBuffer sb) {
        // Primitive arguments are wrapped so that the generated code passes an object. For
        // example, an int argument x becomes "URComponent.getPropertyObject(x)", while any other
        // type passes the bare name.
        String name = arg.getType().getName();
        if ("boolean".equals(name) || 
            "byte".equals(name)    || 
            "short".equals(name)   || 
            "int".equals(name)     || 
            "long".equals(name)    || 
            "float".equals(name)   || 
            "double".equals(name)) {
            sb.append("URComponent.getPropertyObject(");
            sb.append(arg.getName());
            sb.append(")");
        } else {
            sb.append(arg.getName());
        }
    }

    // 処理結果を戻り値のタイプにキャストする。
    public static void makeCastResultPrologue(String tn, StringBuffer sb) {
        // Opens the conversion that goes before the result expression, and makeCastResultEpilogue
        // must close it. For int this writes "URComponent.getIntValue(", giving
        // "URComponent.getIntValue(r)" once closed. Other names, such as String, produce a plain
        // "(String)" cast that needs no closing.
        if ("boolean".equals(tn)) {
            sb.append("URComponent.getBooleanValue(");
        } else if ("byte".equals(tn)) {
            sb.append("URComponent.getByteValue(");
        } else if ("short".equals(tn)) {
            sb.append("URComponent.getShortValue(");
        } else if ("int".equals(tn)) {
            sb.append("URComponent.getIntValue(");
        } else if ("long".equals(tn)) {
            sb.append("URComponent.getLongValue(");
        } else if ("float".equals(tn)) {
            sb.append("URComponent.getFloatValue(");
        } else if ("double".equals(tn)) {
            sb.append("URComponent.getDoubleValue(");
        } else {
            sb.append("(");
            sb.append(tn);
            sb.append(")");
        }
    }

    // 処理結果を戻り値のタイプにキャストする。
    public static void makeCastResultEpilogue(String tn, StringBuffer sb) {
        // Writes the closing parenthesis only for the seven primitives the prologue opens a call
        // for, so both methods must get the same tn.
        if ("boolean".equals(tn) || 
            "byte".equals(tn)    || 
            "short".equals(tn)   || 
            "int".equals(tn)     || 
            "long".equals(tn)    || 
            "float".equals(tn)   || 
            "double".equals(tn)) {
            sb.append(")");
        }
    }

    // attribute の mode を既定値付きで求める。
    public static String getMode(ICDLAttributeModelChoice atm) {
        String mode = atm.getMode();
        // A missing mode defaults to "read-write".
        return (mode == null) ? "read-write" : mode;
    }

    // attribute の access を既定値付きで求める。
    public static String getAccess(ICDLAttributeModelChoice atm) {
        String access = atm.getAccess();
        // A missing access defaults to "public".
        return (access == null) ? "public" : access;
    }
}
