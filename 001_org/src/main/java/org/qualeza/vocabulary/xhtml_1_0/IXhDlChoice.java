/*
 * Full contract for one element object. It has the rendering and setup methods of
 * IXhBlockClassChoice, content handling by String or DOM Node, and typed accessors for id, class,
 * title, style, xmlLang, lang, dir and ten mouse and keyboard event-handler attributes. Each of
 * these 17 attributes also has a String-typed getter ending in AsString and a setter ending in
 * ByString, declared after the typed ones. It does not extend IXhBlockClassChoice, so a value of
 * this type cannot be passed where that interface is expected, even though it declares every
 * member of that interface.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IXhDlChoice extends IRVisitable, IRNode
{
	void makeElement(Node node);
	void makeTextElement(StringBuffer sb);
	void makeTextElement(Writer writer) throws IOException;
	void makeTextElement(PrintWriter writer);
	void makeTextAttribute(StringBuffer sb);
	void makeTextAttribute(Writer writer) throws IOException;
	void makeTextAttribute(PrintWriter writer);
	void setup(Document document);
	void setup(Element element);
	void setup(RStack rStack);
	Object clone();
	void setup(File file) throws IOException, SAXException, ParserConfigurationException;
	void setup(String fileName) throws IOException, SAXException, ParserConfigurationException;
	void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
	void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException;
	void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException;
	void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
	Document makeDocument() throws ParserConfigurationException;
	/**
	 * Content can be passed as a String or a DOM Node, and each has set, setByString, add and
	 * addByString forms. The String and Node overloads of one name are picked by the argument's
	 * compile-time type, so a bare null literal matches both and fails to compile as ambiguous.
	 */
	public void setContent(String content);
	public void setContentByString(String content);
	public void addContent(String content);
	public void addContentByString(String content);
	public void setContent(Node node);
	public void setContentByString(Node node);
	public void addContent(Node node);
	public void addContentByString(Node node);
	public RNSContext rGetRNSContext();
	public void rSetRNSContext(RNSContext rnsContext);
	public String getId();
	public void setId(String id);
	/**
	 * Class values form an indexed list. The array getter and setter deal with all entries at
	 * once, the int-indexed methods address one entry, and sizeClassValue gives the count.
	 */
	public String [] getClassValue();
	public void setClassValue(String [] array);
	public void setClassValue(String value);
	public void addClassValue(String value);
	public void addClassValue(String [] array);
	public int sizeClassValue();
	public String getClassValue(int index);
	public void setClassValue(int index, String value);
	public void addClassValue(int index, String value);
	/**
	 * removeClassValue(int) and removeClassValue(String) are overloads. An Integer argument
	 * unboxes to the index form, and a String argument selects the other.
	 */
	public void removeClassValue(int index);
	public void removeClassValue(String value);
	public void clearClassValue();
	public String getTitle();
	public void setTitle(String title);
	public String getStyle();
	public void setStyle(String style);
	/**
	 * xmlLang and lang are typed as java.util.Locale; their only String-typed access is through
	 * getXmlLangAsString, getLangAsString and the matching ByString setters below.
	 */
	public Locale getXmlLang();
	public void setXmlLang(Locale xmlLang);
	public Locale getLang();
	public void setLang(Locale lang);
	public String getDir();
	public void setDir(String dir);
	public String getOnclick();
	public void setOnclick(String onclick);
	public String getOndblclick();
	public void setOndblclick(String ondblclick);
	public String getOnmousedown();
	public void setOnmousedown(String onmousedown);
	public String getOnmouseup();
	public void setOnmouseup(String onmouseup);
	public String getOnmouseover();
	public void setOnmouseover(String onmouseover);
	public String getOnmousemove();
	public void setOnmousemove(String onmousemove);
	public String getOnmouseout();
	public void setOnmouseout(String onmouseout);
	public String getOnkeypress();
	public void setOnkeypress(String onkeypress);
	public String getOnkeydown();
	public void setOnkeydown(String onkeydown);
	public String getOnkeyup();
	public void setOnkeyup(String onkeyup);
	/**
	 * sizeContent pairs with removeContent(int), which takes a position rather than a String or
	 * Node.
	 */
	public int sizeContent();
	public void removeContent(int index);
	public void clearContent();
	public String makeTextDocument();
	public String getIdAsString();
	public String getClassValueAsString();
	public String getTitleAsString();
	public String getStyleAsString();
	public String getXmlLangAsString();
	public String getLangAsString();
	public String getDirAsString();
	public String getOnclickAsString();
	public String getOndblclickAsString();
	public String getOnmousedownAsString();
	public String getOnmouseupAsString();
	public String getOnmouseoverAsString();
	public String getOnmousemoveAsString();
	public String getOnmouseoutAsString();
	public String getOnkeypressAsString();
	public String getOnkeydownAsString();
	public String getOnkeyupAsString();
	/**
	 * String-taking setters for each of the 17 attributes, including the Locale-typed xmlLang and
	 * lang.
	 */
	public void setIdByString(String value);
	public void setClassValueByString(String value);
	public void setTitleByString(String value);
	public void setStyleByString(String value);
	public void setXmlLangByString(String value);
	public void setLangByString(String value);
	public void setDirByString(String value);
	public void setOnclickByString(String value);
	public void setOndblclickByString(String value);
	public void setOnmousedownByString(String value);
	public void setOnmouseupByString(String value);
	public void setOnmouseoverByString(String value);
	public void setOnmousemoveByString(String value);
	public void setOnmouseoutByString(String value);
	public void setOnkeypressByString(String value);
	public void setOnkeydownByString(String value);
	public void setOnkeyupByString(String value);
	public String toString();
}
