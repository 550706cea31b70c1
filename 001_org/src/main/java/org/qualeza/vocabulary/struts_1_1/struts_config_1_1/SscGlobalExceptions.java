package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Relaxer Class。
 *
 */
public class SscGlobalExceptions implements Serializable, Cloneable {
	
	/**
	 * SscGlobalExceptions構築。
	 */
	public SscGlobalExceptions() {
		
	}

	/**
	 * SscGlobalExceptions構築。<br/>
	 * 各フィールドはsourceのフィールドの値が複写される。
	 * @param source 要素。
	 */
	public SscGlobalExceptions(SscGlobalExceptions source) {
		
		// The source's entries are cloned, not shared, so later edits to either object's entries
		// do not reach the other.
		setup(source);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param stack スタック。
	 */
	public SscGlobalExceptions(RStack stack) {
		
		setup(stack);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param doc ドキュメント。
	 */
	public SscGlobalExceptions(Document doc) {
		
		setup(doc);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param element 要素。
	 */
	public SscGlobalExceptions(Element element) {
		
		setup(element);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param file XMLインスタンスファイル。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalExceptions(File file) throws IOException, SAXException, ParserConfigurationException {
		
		setup(file);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param uri XMLインスタンスファイルの{@link java.net.URI}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalExceptions(String uri) throws IOException, SAXException, ParserConfigurationException {
		
		setup(uri);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param url XMLインスタンスファイルの{@link java.net.URL}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalExceptions(URL url) throws IOException, SAXException, ParserConfigurationException {
		
		setup(url);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param in XMLインスタンスファイルの{@link java.io.InputStream}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalExceptions(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		
		setup(in);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param is XMLインスタンスファイルの{@link org.xml.sax.InputSource}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalExceptions(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		
		setup(is);
	}

	/**
	 * SscGlobalExceptions構築。
	 * @param reader XMLインスタンスファイルの{@link java.io.Reader}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalExceptions(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		
		setup(reader);
	}

	/**
	 * SscGlobalExceptionsへデータを複写する。<br/>
	 * 各フィールドはsourceのフィールドの値が複写される。<br/>
	 * exception_の各要素は複製が追加される。
	 * @param source 要素。
	 */
	public void setup(SscGlobalExceptions source) {
		
		// The id is copied by reference. The list is cleared first, so entries held before the
		// call are replaced rather than kept.
		setId(source.getId());
		exception_.clear();

		int size = source.exception_.size();
		for (int i = 0; i < size; ++i) {
			// Each entry is added as its own clone, keeping the source's order.
			addException((SscException)source.getException(i).clone());
		}
	}

	/**
	 * SscGlobalExceptionsへデータを複写する。
	 * @param doc ドキュメント。
	 */
	public void setup(Document doc) {
		
		// The root element is used as it is. Its name is not checked here; use isMatch to test it
		// first.
		setup(doc.getDocumentElement());
	}

	/**
	 * SscGlobalExceptionsへデータを複写する。
	 * @param element 要素。
	 */
	public void setup(Element element) {
		
		init(element);
	}

	/**
	 * SscGlobalExceptionsへデータを複写する。
	 * @param stack スタック。
	 */
	public void setup(RStack stack) {
		
		// The element is popped, not peeked, so the caller's stack moves on to whatever follows
		// it.
		init(stack.popElement());
	}

	/**
	 * 初期化。<br/>
	 * コンストラクタはこのメソッドを呼び出す。
	 * @param element 要素。
	 */
	private void init(Element element) {
		
		// Entries are read from this local stack, so the caller's stack is not advanced by reading
		// them.
		RStack stack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Clearing makes a repeated setup replace the entries instead of appending to them.
		exception_.clear();
		// Reading stops at the first item that is not an SscException match. Anything after it is
		// never read into this object.
		while (SscException.isMatch(stack)) {
			addException(new SscException(stack));
		}
	}

	/**
	 * 複写。<br/>
	 * @return 新しい自身のインスタンス。
	 */
	public Object clone() {
		
		// Built through the copy constructor rather than super.clone(), so the entry list is a new
		// list of cloned entries and no CloneNotSupportedException can arise.
		return(new SscGlobalExceptions(this));
	}

	/**
	 * Make Element。
	 * @param parent parent。
	 */
	public void makeElement(Node parent) {
		
		Document doc;

		// makeDocument passes the Document itself. Any other parent supplies its owner document,
		// so the new element belongs to the same tree it is appended to.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("global-exceptions");

		// The id attribute is written only when id_ is non-null.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		
		int size = exception_.size();
		for (int i = 0; i < size; ++i) {
			// Every entry's makeElement is called, so a null entry in the list makes this throw.
			SscException value = (SscException)exception_.get(i);
			value.makeElement(element);
		}
		// Appended only after its children are built.
		parent.appendChild(element);
	}

	/**
	 * データ設定。
	 * @param file XMLインスタンスファイル。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		
		setup(file.toURL());
	}

	/**
	 * データ設定。
	 * @param uri XMLインスタンスファイルの{@link java.net.URI}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * データ設定。
	 * @param url XMLインスタンスファイルの{@link java.net.URL}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * データ設定。
	 * @param in XMLインスタンスファイルの{@link java.io.InputStream}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * データ設定。
	 * @param is XMLインスタンスファイルの{@link org.xml.sax.InputSource}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(is, 0));
	}

	/**
	 * データ設定。
	 * @param reader セット元となる{@link java.io.Reader}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * ドキュメントへレイアウトを行う。
	 * @return ドキュメント。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public Document makeDocument() throws ParserConfigurationException {
		
		// The result holds a single root, this global-exceptions element.
		Document doc = UJAXP.makeDocument();
		
		makeElement(doc);
		
		return(doc);
	}

	private String id_;
	
	/**
	 * idを取得する。
	 * @return id_。
	 */
	public final String getId() {
		return id_;
	}
	
	/**
	 * idを設定する。
	 * @param id id_。
	 */
	public final void setId(String id) {
	
		this.id_ = id;
	}
	
	/**
	 * Only SscException values are added through the typed methods. The getters cast each item
	 * back to SscException.
	 */
	private List exception_ = new ArrayList();
	
	/**
	 * exception_を取得する。
	 * @return exception_。
	 */
	public final SscException[] getException() {
	
		// The returned array is new, but its entries are the same objects held in the list.
		SscException[] array = new SscException[exception_.size()];
		return((SscException[])exception_.toArray(array));
	}
	
	/**
	 * exception_を設定する。
	 * @param exception exception_。
	 */
	public final void setException(SscException[] exception) {
	
		// Existing entries are dropped before the array is read, so a null array throws with the
		// list already empty.
		exception_.clear();
		for (int i = 0; i < exception.length; ++i) {
			addException(exception[i]);
		}
	}
	
	/**
	 * exception_を設定する。
	 * @param exception exception_。
	 */
	public final void setException(SscException exception) {
	
		// Replaces the whole list with this single entry.
		exception_.clear();
		addException(exception);
	}
	
	/**
	 * exception_を追加する。
	 * @param exception exception_。
	 */
	public final void addException(SscException exception) {
		
		exception_.add(exception);
	}
	
	/**
	 * exception_を追加する。
	 * @param exception exception_。
	 */
	public final void addException(SscException[] exception) {
	
		for (int i = 0; i < exception.length; ++i) {
			addException(exception[i]);
		}
	}
	
	/**
	 * exception_のサイズを返す。
	 * @return exception_のサイズ。
	 */
	public final int sizeException() {
	
		return(exception_.size());
	}
	
	/**
	 * exception_を取得する。
	 * @param index 取得したいindex。
	 * @return exception_。
	 */
	public final SscException getException(int index) {
		
		// An index outside 0 to sizeException()-1 throws IndexOutOfBoundsException.
		return((SscException)exception_.get(index));
	}
	
	/**
	 * exception_を設定する。<br/>
	 * @param index 設定したいindex。
	 * @param exception exception_。
	 */
	public final void setException(int index, SscException exception) {
		
		exception_.set(index, exception);
	}
	
	/**
	 * exception_を追加する。<br/>
	 * @param index 設定したいindex。
	 * @param exception exception_。
	 */
	public final void addException(int index, SscException exception) {
		
		// Inserts at index and shifts later entries up. Index may equal sizeException() to append.
		exception_.add(index, exception);
	}
	
	/**
	 * exception_を削除する。
	 * @param index 設定したいindex。
	 */
	public final void removeException(int index) {
		
		exception_.remove(index);
	}
	
	/**
	 * exception_を削除する。
	 * @param exception exception_。
	 */
	public final void removeException(SscException exception) {
		
		// Removes only the first entry equal to the argument. Nothing changes if there is none.
		exception_.remove(exception);
	}
	
	/**
	 * exception_を全て削除する。
	 */
	public final void clearException() {
		
		exception_.clear();
	}
	
	/**
	 * XMLインスタンスを<br/>
	 * StringBufferにレイアウトし文字列を返す。
	 * @return XMLインスタンス。
	 */
	public String makeTextDocument() {
	
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}
	
	/**
	 * <global-exceptions>要素をStringBufferにレイアウトする。
	 * @param buffer レイアウトする出力先。
	 */
	public void makeTextElement(StringBuffer buffer) {
	
		buffer.append("<global-exceptions");
	
		if (id_ != null) {
			buffer.append(" id=\"");
			// The id is escaped for use inside a double-quoted attribute.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
	
		// The start tag is always closed with a separate end tag. An empty list gives
		// "<global-exceptions></global-exceptions>".
		buffer.append(">");

		int size = exception_.size();
		for (int i = 0; i < size; ++i) {
			SscException value = (SscException)exception_.get(i);
			value.makeTextElement(buffer);
		}
	
		buffer.append("</global-exceptions>");
	}
	
	/**
	 * XMLインスタンスを<br/>
	 * Writerにレイアウトする。
	 * @throws IOException IO例外。
	 * @param buffer レイアウトする出力先。
	 */
	public void makeTextElement(Writer buffer) throws IOException {
	
		// Must produce the same text as the StringBuffer version.
		buffer.write("<global-exceptions");
	
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
	
		buffer.write(">");

		int size = exception_.size();
		for (int i = 0; i < size; ++i) {
			SscException value = (SscException)exception_.get(i);
			value.makeTextElement(buffer);
		}
	
		buffer.write("</global-exceptions>");
	}
	
	/**
	 * XMLインスタンスを<br/>
	 * PrintWriterにレイアウトする。
	 * @param buffer レイアウトする出力先。
	 */
	public void makeTextElement(PrintWriter buffer) {
	
		// Must produce the same text as the StringBuffer version.
		buffer.print("<global-exceptions");
	
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
	
		buffer.print(">");

		int size = exception_.size();
		for (int i = 0; i < size; ++i) {
			SscException value = (SscException)exception_.get(i);
			value.makeTextElement(buffer);
		}
	
		buffer.print("</global-exceptions>");
	}
	
	/**
	 * <global-exceptions> 属性のレイアウト。出力は行わない。
	 * @param buffer StringBufferレイアウトする出力先。
	 */
	public void makeTextAttribute(StringBuffer buffer) {
			
	}
	
	/**
	 * 属性のレイアウト。出力は行わない。
	 * @throws IOException IO例外。
	 * @param buffer Writerレイアウトする出力先。
	 */
	public void makeTextAttribute(Writer buffer) throws IOException {
			
	}
	
	/**
	 * <global-exceptions> 属性のレイアウト。出力は行わない。
	 * @param buffer PrintWriterレイアウトする出力先。
	 */
	public void makeTextAttribute(PrintWriter buffer) {
			
	}
	
	/**
	 * idを文字列として取得する。
	 * @return フィールドの値。
	 */
	public String getIdAsString() {
		return (URelaxer.getString(getId()));
	}
	
	/**
	 * idを文字列として設定する。
	 * @param string フィールドの値。
	 */
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * String表現を取得。
	 * @return String表現。
	 */
	public String toString() {
		
		try {
			// If building the text throws, for example on a null entry, the default Object text is
			// returned instead.
			return(makeTextDocument());
		} catch (Exception e) {
			return(super.toString());
		}
	}
	
	/**
	 * <global-exceptions> XMLインスタンス要素が該当する
	 * 制約ライブラリ class であるか確認する。
	 *
	 * @param element XMLインスタンス要素。
	 * @return true 該当する。そうでない場合はfalse。
	 */
	public static boolean isMatch(Element element) {
	
		// The name is checked first, so the child scan runs only for global-exceptions elements.
		if (!URelaxer.isTargetElement(element, "global-exceptions")) {
			return(false);
		}
		
		RStack t = new RStack(element);
		
		{
			boolean $match$ = false;
			
			// Consumes every leading SscException match. Zero matches is still accepted.
			while (SscException.isMatchHungry(t)) { $match$ = true;}
		}
		
		// Anything left after the run of SscException items means the element does not match.
		if (!t.isEmptyElement()) {
			return(false);
		}

		return(true);
	}

	/**
	 * <global-exceptions> XMLインスタンス要素が該当する
	 * 制約ライブラリ class であるか確認する。
	 *
	 * @param stack スタック。
	 * @return true 該当する。そうでない場合はfalse。
	 */
	public static boolean isMatch(RStack stack) {
	
		Element element = stack.peekElement();
		// A null element means the stack has nothing left, which is never a match.
		if (element == null) {
			return(false);
		}
		
		return(isMatch(element));
	}

	/**
	 * <global-exceptions> XMLインスタンス要素が該当する
	 * 制約ライブラリ class であるか確認する。<br/>
	 * 該当する場合はstackからのポップを行う。
	 *
	 * @param stack スタック。
	 * @return true 該当する。そうでない場合はfalse。
	 */
	public static boolean isMatchHungry(RStack stack) {
	
		Element element = stack.peekElement();
		if (element == null) {
			return(false);
		}
	
		// The stack is popped only on a match, so a failed check leaves it where it was.
		if (isMatch(element)) {
			
			stack.popElement();
			
			return(true);
		}
		
		return(false);
	}

}
