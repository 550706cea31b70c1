package org.qualeza.Relaxer.model.xml.relax.expanded;

import com.DrateZa.xml.UElement;

import org.w3c.dom.Element;

/**
 * The appinfo element of a grammar annotation. Its children carry settings for the generators,
 * one element per target.
 */
public class EAppinfo {
    private Element appinfo_;

    public EAppinfo(Element appinfo) {
        appinfo_ = appinfo;
    }

    /**
     * The first child of the appinfo with that namespace and local name, or null.
     */
    public Element getTargetInfo(String namespace, String localName) {
        return UElement.getOnlyElement(appinfo_, namespace, localName);
    }
}
