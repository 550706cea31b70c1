package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Value object for one env-entry-type element: its text content and optional id attribute. Both
 * fields are Strings, so copies and clones share only immutable values.
 */
public class EejEnvEntryType implements Serializable, Cloneable
{

    /**
     * the string content.
     * 文字列コンテントです。
     */
    private String content_;

    /**
     * the value of "id" attribute.
     * id 属性の値です。
     */
    private String id_;

    /**
     * the default constructor.
     * デフォルトコンストラクタです。
     */
    public EejEnvEntryType()
    {
    }

    /**
     * the copy constructor.
     * コピーコンストラクタです。
     */
    public EejEnvEntryType(EejEnvEntryType source)
    {
        // Copies both fields from source, which must not be null.
        setup( source );
    }

    /**
     * the DOM constructor.
     * DOM コンストラクタです。
     */
    public EejEnvEntryType(Document doc)
    {
        setup( doc );
    }

    /**
     * the DOM constructor.
     * DOM コンストラクタです。
     */
    public EejEnvEntryType(Element element)
    {
        setup( element );
    }

    /**
     * the DOM constructor.
     * DOM コンストラクタです。
     */
    public EejEnvEntryType(RStack stack)
    {
        setup( stack );
    }

    /**
     * the file constructor.
     * ファイルコンストラクタです。
     */
    public EejEnvEntryType(File file)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup( file );
    }

    /**
     * the URI constructor.
     * URI コンストラクタです。
     */
    public EejEnvEntryType(String uri)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup( uri );
    }

    /**
     * the URL constructor.
     * URL コンストラクタです。
     */
    public EejEnvEntryType(URL url)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup( url );
    }

    /**
     * the InputStream constructor.
     * InputStream コンストラクタです。
     */
    public EejEnvEntryType(InputStream in)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup( in );
    }

    /**
     * the InputSource constructor.
     * InputSource コンストラクタです。
     */
    public EejEnvEntryType(InputSource is)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup( is );
    }

    /**
     * the Reader constructor.
     * Reader コンストラクタです。
     */
    public EejEnvEntryType(Reader reader)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup( reader );
    }

    /**
     * copy properties.
     * コピー ファクトリーです。
     */
    public void setup(EejEnvEntryType source)
    {
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * copy value from document.
     * このエレメントの値をDOM Document からコピーします。
     */
    public void setup(Document doc)
    {
        // Reads the document's root element whatever its tag name; nothing checks that it is
        // env-entry-type.
        setup(doc.getDocumentElement());
    }

    /**
     * copy value from element.
     * DOM Element からコピー ファクトリーです。
     */
    public void setup(Element element)
    {
        init(element);
    }

    /**
     * copy value from element stack.
     * DOM Element スタックからコピー ファクトリーです。
     */
    public void setup(RStack stack)
    {
        // Consumes the top element, so the caller's stack is one element shorter afterwards.
        Element element = stack.popElement();
        init(element);
    }

    private void init(Element element)
    {
        RStack child_stack = new RStack(element);
        // Both fields are overwritten from the element, so earlier values on this object are lost.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * VOを複製します。
     */
    public Object clone()
    {
        // Goes through the copy constructor rather than super.clone(), so no
        // CloneNotSupportedException has to be handled.
        return new EejEnvEntryType(this);
    }

    /**
     * document クリエータです。
     * VOのDOMツリーを組み立てます。
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A Document has no owner document (getOwnerDocument returns null on it), so it must serve
        // as the factory itself.
        if( parent instanceof Document){
            doc = (Document)parent;
        }else{
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = doc.createElement("env-entry-type");
        URelaxer.setElementPropertyByString(element, content_);
        // A null id gives an element without the attribute rather than one with an empty value.
        if( id_ != null ){
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // The new element goes after any children parent already has.
        parent.appendChild(element);
    }

    /**
     * file document factory.
     * ファイルのDOMツリーを構築します。
     */
    public void setup(File file)
     throws IOException, SAXException, ParserConfigurationException
    {
        // A file is read through its URL form, so it takes the same parsing path as setup(URL).
        setup(file.toURL());
    }

    /**
     * URI document factory.
     * URIのDOMツリーを構築します。
     */
    public void setup(String uri)
     throws IOException, SAXException, ParserConfigurationException
    {
        // Every stream or location setup parses into a Document and then reads its root through
        // setup(Document).
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * URL document factory.
     * URLのDOMツリーを構築します。
     */
    public void setup(URL url)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * InputStream document factory.
     * InputStreamのDOMツリーを構築します。
     */
    public void setup(InputStream in)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * InputSource document factory.
     * InputSourceのDOMツリーを構築します。
     */
    public void setup(InputSource is)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Reader document factory.
     * Readerのツリーを構築します。
     */
    public void setup(Reader reader)
     throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * document クリエータです。
     * VOのDOMドキュメントを組み立てます。
     * @exception ParserConfigurationException DOMツリー作成時にSAXコンフィグレーションに失敗するとき例外を発行します。
     */
    public Document makeDocument()
     throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        // Passing the Document itself makes the new element its root.
        makeElement( (Node)doc );
        return doc;
    }

    /**
     * Content getter.
     * コンテントを取得します。
     */
    final public String getContent()
    {
        return(content_);
    }

    /**
     * Content setter.
     * コンテントを設定します。
     */
    final public void setContent(String content)
    {
        content_ = content;
    }

    /**
     * Id getter.
     * Id 属性値を取得します。
     */
    final public String getId()
    {
        return(id_);
    }

    /**
     * Id setter.
     * Id 属性値を設定します。
     */
    final public void setId(String id)
    {
        id_ = id;
    }

    /**
     * make Text document.
     * テキスト文書に変換します。
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        // The result is the bare element with no XML declaration in front of it.
        makeTextElement(buffer);
        return(new String(buffer));
    }

    /**
     * make Text element.
     * テキスト文書のエレメントに変換します。
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // With no id set the output opens as "<env-entry-type>" with no attribute.
        buffer.append("<env-entry-type");
        // Tests the field, as makeElement does; keep the three text variants in step with each
        // other.
        if( id_ != null ){
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</env-entry-type>");
    }

    /**
     * make Text element.
     * テキスト文書のエレメントに変換します。
     */
    public void makeTextElement(Writer buffer)
     throws IOException
    {
        // Write errors surface here as IOException.
        buffer.write("<env-entry-type");
        if( id_ != null ){
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</env-entry-type>");
    }

    /**
     * make Text element.
     * テキスト文書のエレメントに変換します。
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // PrintWriter does not throw on write errors; callers must call checkError() to notice
        // them.
        buffer.print("<env-entry-type");
        if( id_ != null ){
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</env-entry-type>");
    }

    /**
     * make Text attribute.
     * テキスト文書のアトリビュートに変換します。
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * make Text attribute.
     * テキスト文書のアトリビュートです。
     * ストリーム版
     */
    public void makeTextAttribute(Writer buffer)
     throws IOException
    {
    }

    /**
     * make text attribute.
     * テキスト文書のアトリビュートです。
     * PrintWriter版
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }


    /**
     * coerce Java type.
     * Java プリミティブタイプに変換します。
     */
    public String getContentAsString()
    {
        return(URelaxer.getString(getContent()));
    }

    /**
     * coerce Java type.
     * Java プリミティブタイプに変換します。
     */
    public String getIdAsString()
    {
        return(URelaxer.getString(getId()));
    }

    /**
     * coerce from Java 'String' type.
     * Java「String」タイプからの変換です。
     */
    public void setContentByString(String string)
    {
        setContent(string);
    }

    /**
     * coerce from Java 'String' type.
     * Java「String」タイプからの変換です。
     */
    public void setIdByString(String string)
    {
        setId(string);
    }

    public String toString()
    {
        try{
            // Any exception while building the text falls back to Object.toString, so toString
            // itself does not throw.
            return(makeTextDocument());
        }
        catch(Exception ex){
            return(super.toString());
        }
    }

    /**
     * is match element.
     * VOの実体が baseTypeElement とマッチするかどうか調べます。
     */
    public static boolean isMatch(Element element)
    {

        // element.
        if( ! URelaxer.isTargetElement(element, "env-entry-type") ){
            // Only the tag name and the emptiness test decide the match; the id attribute and text
            // value are not examined.
            return( false );
        }

        // A fresh stack over the element is used, so the check never moves the caller's stack.
        RStack target = new RStack(element);

        boolean match = false;

            // empty content.
            match = target.isEmptyElement();
            if( !match ){
                return( false );
            }

        return( true );
    }

    /**
     * is match stack.
     * VOの実体がスタックとマッチするかどうか調べます。
     * スタックポインタを action させません。
     */
    public static boolean isMatch(RStack stack)
    {
        // Peeks only; the stack stays where it was.
        Element element = stack.peekElement();
        if( element == null ){
            // No element on top of the stack means no match.
            return(false);
        }
        return(isMatch(element));
    }

    /**
     * is match stack.
     * VOの実体がスタックとマッチするかどうか調べます。
     * マッチさせたとき、スタックポインタを次へ進めます。
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if( element == null ){
            return( false );
        }else if( isMatch(element) ){
            // The element is consumed only on a match, so after false the caller can try another
            // type at the same position.
            stack.popElement();
            return(true);
        }else{
            return( false );
        }
    }

}
