/*
 * Declares the shared surface of the element types that can fill this choice: the parse, copy and
 * output methods common to the element classes of this package, plus accessors for the bean
 * children held by implementers. The single-valued children (description, display name, the two
 * icons, ejb name, ejb class and security identity) get a getter and a setter. Each of the five
 * repeated children (env-entry, ejb-ref, ejb-local-ref, resource-ref, resource-env-ref) gets the
 * same twelve methods: whole-array get and set, single-value set, add of one value or an array,
 * size, indexed get, set, add and remove, removal by value, and clear. Code holding this type can
 * therefore edit these shared parts without knowing the concrete bean class.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IEejEnterpriseBeansChoice {

    /**
     * In the element classes shown here, the parent may be a Document itself, in which case the
     * element becomes its root.
     */
    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);
    public void makeTextElement(Writer buffer) throws IOException;
    public void makeTextElement(PrintWriter buffer);
    public void makeTextAttribute(StringBuffer buffer);
    public void makeTextAttribute(Writer buffer) throws IOException;
    public void makeTextAttribute(PrintWriter buffer);
    public void setup(Document doc_);
    public void setup(Element element);
    /**
     * In the shown implementers this form pops the element it reads, so a caller checks the stack
     * first.
     */
    public void setup(RStack stack);
    /**
     * Redeclared public so callers can copy through the interface; Object.clone itself is
     * protected.
     */
    public Object clone();
    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(String uri) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(URL url) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(InputStream in) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(InputSource is) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(Reader reader) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    /**
     * Builds a fresh Document whose root is this element, whereas makeElement appends under an
     * existing node.
     */
    public Document makeDocument () throws ParserConfigurationException;
    public String getId();
    public void setId(String id);

    public EejDescription getDescription();
    public void setDescription(EejDescription description_);
    public EejDisplayName getDisplayName();
    public void setDisplayName(EejDisplayName displayName_);
    public EejSmallIcon getSmallIcon();
    public void setSmallIcon(EejSmallIcon smallIcon_);
    public EejLargeIcon getLargeIcon();
    public void setLargeIcon(EejLargeIcon largeIcon_);
    public EejEjbName getEjbName();
    public void setEjbName(EejEjbName ejbName_);
    public EejEjbClass getEjbClass();
    public void setEjbClass(EejEjbClass ejbClass_);
    /**
     * Whole-list accessors for env-entry; because setEnvEntry is overloaded, passing a single
     * EejEnvEntry selects the single-value form, not this array setter.
     */
    public EejEnvEntry[] getEnvEntry();
    public void setEnvEntry(EejEnvEntry[] envEntry);
    public void setEnvEntry(EejEnvEntry envEntry);
    public void addEnvEntry(EejEnvEntry envEntry);
    public void addEnvEntry(EejEnvEntry[] envEntry);
    /**
     * The count that the indexed accessors below are measured against.
     */
    public int sizeEnvEntry();
    public EejEnvEntry getEnvEntry(int index);
    public void setEnvEntry(int index, EejEnvEntry envEntry);
    public void addEnvEntry(int index, EejEnvEntry envEntry);
    /**
     * Removal is overloaded by argument type: an int removes by position, an EejEnvEntry removes
     * by value.
     */
    public void removeEnvEntry(int index);
    public void removeEnvEntry(EejEnvEntry envEntry);
    public void clearEnvEntry();
    public EejEjbRef[] getEjbRef();
    public void setEjbRef(EejEjbRef[] ejbRef);
    public void setEjbRef(EejEjbRef ejbRef);
    public void addEjbRef(EejEjbRef ejbRef);
    public void addEjbRef(EejEjbRef[] ejbRef);
    public int sizeEjbRef();
    public EejEjbRef getEjbRef(int index);
    public void setEjbRef(int index, EejEjbRef ejbRef);
    public void addEjbRef(int index, EejEjbRef ejbRef);
    public void removeEjbRef(int index);
    public void removeEjbRef(EejEjbRef ejbRef);
    public void clearEjbRef();
    public EejEjbLocalRef[] getEjbLocalRef();
    public void setEjbLocalRef(EejEjbLocalRef[] ejbLocalRef);
    public void setEjbLocalRef(EejEjbLocalRef ejbLocalRef);
    public void addEjbLocalRef(EejEjbLocalRef ejbLocalRef);
    public void addEjbLocalRef(EejEjbLocalRef[] ejbLocalRef);
    public int sizeEjbLocalRef();
    public EejEjbLocalRef getEjbLocalRef(int index);
    public void setEjbLocalRef(int index, EejEjbLocalRef ejbLocalRef);
    public void addEjbLocalRef(int index, EejEjbLocalRef ejbLocalRef);
    public void removeEjbLocalRef(int index);
    public void removeEjbLocalRef(EejEjbLocalRef ejbLocalRef);
    public void clearEjbLocalRef();
    /**
     * Unlike the five lists, the security identity is a single child with only a getter and a
     * setter.
     */
    public EejSecurityIdentity getSecurityIdentity();
    public void setSecurityIdentity(EejSecurityIdentity securityIdentity_);
    public EejResourceRef[] getResourceRef();
    public void setResourceRef(EejResourceRef[] resourceRef);
    public void setResourceRef(EejResourceRef resourceRef);
    public void addResourceRef(EejResourceRef resourceRef);
    public void addResourceRef(EejResourceRef[] resourceRef);
    public int sizeResourceRef();
    public EejResourceRef getResourceRef(int index);
    public void setResourceRef(int index, EejResourceRef resourceRef);
    public void addResourceRef(int index, EejResourceRef resourceRef);
    public void removeResourceRef(int index);
    public void removeResourceRef(EejResourceRef resourceRef);
    public void clearResourceRef();
    public EejResourceEnvRef[] getResourceEnvRef();
    public void setResourceEnvRef(EejResourceEnvRef[] resourceEnvRef);
    public void setResourceEnvRef(EejResourceEnvRef resourceEnvRef);
    public void addResourceEnvRef(EejResourceEnvRef resourceEnvRef);
    public void addResourceEnvRef(EejResourceEnvRef[] resourceEnvRef);
    public int sizeResourceEnvRef();
    public EejResourceEnvRef getResourceEnvRef(int index);
    public void setResourceEnvRef(int index, EejResourceEnvRef resourceEnvRef);
    public void addResourceEnvRef(int index, EejResourceEnvRef resourceEnvRef);
    public void removeResourceEnvRef(int index);
    public void removeResourceEnvRef(EejResourceEnvRef resourceEnvRef);
    public void clearResourceEnvRef();
    /**
     * Returns the element as XML text; in EejUnchecked and EejUseCallerIdentity, toString
     * delegates to this method.
     */
    public String makeTextDocument();
    public String getIdAsString();
    public void setIdByString( String id );
    public String toString();
}
