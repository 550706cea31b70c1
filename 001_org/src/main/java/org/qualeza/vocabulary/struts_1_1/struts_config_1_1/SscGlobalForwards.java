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
public class SscGlobalForwards implements Serializable, Cloneable {
	
	/**
	 * SscGlobalForwards構築。
	 */
	public SscGlobalForwards() {
		
	}

	/**
	 * SscGlobalForwards構築。<br/>
	 * 各フィールドはsourceのフィールドの値が複写される。
	 * @param source 要素。
	 */
	public SscGlobalForwards(SscGlobalForwards source) {
		
		// The forward entries are cloned rather than shared, so each copy can be edited on its
		// own.
		setup(source);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param stack スタック。
	 */
	public SscGlobalForwards(RStack stack) {
		
		setup(stack);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param doc ドキュメント。
	 */
	public SscGlobalForwards(Document doc) {
		
		setup(doc);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param element 要素。
	 */
	public SscGlobalForwards(Element element) {
		
		setup(element);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param file XMLインスタンスファイル。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalForwards(File file) throws IOException, SAXException, ParserConfigurationException {
		
		setup(file);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param uri XMLインスタンスファイルの{@link java.net.URI}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalForwards(String uri) throws IOException, SAXException, ParserConfigurationException {
		
		setup(uri);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param url XMLインスタンスファイルの{@link java.net.URL}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalForwards(URL url) throws IOException, SAXException, ParserConfigurationException {
		
		setup(url);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param in XMLインスタンスファイルの{@link java.io.InputStream}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalForwards(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		
		setup(in);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param is XMLインスタンスファイルの{@link org.xml.sax.InputSource}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalForwards(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		
		setup(is);
	}

	/**
	 * SscGlobalForwards構築。
	 * @param reader XMLインスタンスファイルの{@link java.io.Reader}。
	 * @throws IOException IO例外。
	 * @throws SAXException ドキュメントの処理に関する復帰可能なエラーまたは警告を通知するためにパーサによってスローされる。
	 * @throws ParserConfigurationException 必要な {@link javax.xml.parsers.DocumentBuilder} が作成できない。
	 */
	public SscGlobalForwards(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		
		setup(reader);
	}

	/**
	 * SscGlobalForwardsへデータを複写する。<br/>
	 * 各フィールドはsourceのフィールドの値が複写される。<br/>
	 * forward_の各要素は複製が追加される。
	 * @param source 要素。
	 */
	public void setup(SscGlobalForwards source) {
		
		// id and type are copied by reference. The forward list is then cleared and refilled with
		// clones in the source's order.
		setId(source.getId());
		setType(source.getType());
		forward_.clear();

		int size = source.forward_.size();
		for (int i = 0; i < size; ++i) {
			addForward((SscForward)source.getForward(i).clone());
		}
	}

	/**
	 * SscGlobalForwardsへデータを複写する。
	 * @param doc ドキュメント。
	 */
	public void setup(Document doc) {
		
		// The document's root is read whatever its name; check it with isMatch first if the name
		// matters.
		setup(doc.getDocumentElement());
	}

	/**
	 * SscGlobalForwardsへデータを複写する。
	 * @param element 要素。
	 */
	public void setup(Element element) {
		
		init(element);
	}

	/**
	 * SscGlobalForwardsへデータを複写する。
	 * @param stack スタック。
	 */
	public void setup(RStack stack) {
		
		// The caller's stack gives up this element, so its next check sees the item after it.
		init(stack.popElement());
	}

	/**
	 * 初期化。<br/>
	 * コンストラクタはこのメソッドを呼び出す。
	 * @param element 要素。
	 */
	private void init(Element element) {
		
		// A local stack is used for the children, so the caller's position does not move while
		// forwards are read.
		RStack stack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		// Clearing first means a second setup replaces the forwards instead of adding to them.
		forward_.clear();
		// The loop ends at the first item that does not match SscForward. Later items are not
		// read.
		while (SscForward.isMatch(stack)) {
			addForward(new SscForward(stack));
		}
	}

	/**
	 * 複写。<br/>
	 * @return 新しい自身のインスタンス。
	 */
	public Object clone() {
		
		// Goes through the copy constructor, so the clone has its own list of cloned forwards.
		return(new SscGlobalForwards(this));
	}

	/**
	 * Make Element。
	 * @param parent parent。
	 */
	public void makeElement(Node parent) {
		
		Document doc;

		// makeDocument passes a Document. Otherwise the parent's owner document creates the
		// element, so it can be appended to that parent.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("global-forwards");

		// Each attribute is written only when its field is non-null. An unset type leaves no type
		// attribute.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		
		int size = forward_.size();
		for (int i = 0; i < size; ++i) {
			SscForward value = (SscForward)forward_.get(i);
			// makeElement is called on every forward, so a null entry makes this throw.
			value.makeElement(element);
		}
		// The finished element, with all its forwards, is attached last.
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
		
		// The new document's single root is this global-forwards element.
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
	
	private String type_;
	
	/**
	 * typeを取得する。
	 * @return type_。
	 */
	public final String getType() {
		return type_;
	}
	
	/**
	 * typeを設定する。
	 * @param type type_。
	 */
	public final void setType(String type) {
	
		this.type_ = type;
	}
	
	/**
	 * Holds SscForward values. The getters cast each item back to SscForward.
	 */
	private List forward_ = new ArrayList();
	
	/**
	 * forward_を取得する。
	 * @return forward_。
	 */
	public final SscForward[] getForward() {
	
		// The array is new, but the SscForward objects in it are the ones in the list.
		SscForward[] array = new SscForward[forward_.size()];
		return((SscForward[])forward_.toArray(array));
	}
	
	/**
	 * forward_を設定する。
	 * @param forward forward_。
	 */
	public final void setForward(SscForward[] forward) {
	
		// The list is emptied before the array is used, so a null array throws with no forwards
		// left.
		forward_.clear();
		for (int i = 0; i < forward.length; ++i) {
			addForward(forward[i]);
		}
	}
	
	/**
	 * forward_を設定する。
	 * @param forward forward_。
	 */
	public final void setForward(SscForward forward) {
	
		// After this call the list holds exactly this one forward.
		forward_.clear();
		addForward(forward);
	}
	
	/**
	 * forward_を追加する。
	 * @param forward forward_。
	 */
	public final void addForward(SscForward forward) {
		
		forward_.add(forward);
	}
	
	/**
	 * forward_を追加する。
	 * @param forward forward_。
	 */
	public final void addForward(SscForward[] forward) {
	
		for (int i = 0; i < forward.length; ++i) {
			addForward(forward[i]);
		}
	}
	
	/**
	 * forward_のサイズを返す。
	 * @return forward_のサイズ。
	 */
	public final int sizeForward() {
	
		return(forward_.size());
	}
	
	/**
	 * forward_を取得する。
	 * @param index 取得したいindex。
	 * @return forward_。
	 */
	public final SscForward getForward(int index) {
		
		// The index must be from 0 to sizeForward()-1, or IndexOutOfBoundsException is thrown.
		return((SscForward)forward_.get(index));
	}
	
	/**
	 * forward_を設定する。<br/>
	 * @param index 設定したいindex。
	 * @param forward forward_。
	 */
	public final void setForward(int index, SscForward forward) {
		
		forward_.set(index, forward);
	}
	
	/**
	 * forward_を追加する。<br/>
	 * @param index 設定したいindex。
	 * @param forward forward_。
	 */
	public final void addForward(int index, SscForward forward) {
		
		// index equal to sizeForward() appends. A smaller index shifts later forwards up by one.
		forward_.add(index, forward);
	}
	
	/**
	 * forward_を削除する。
	 * @param index 設定したいindex。
	 */
	public final void removeForward(int index) {
		
		forward_.remove(index);
	}
	
	/**
	 * forward_を削除する。
	 * @param forward forward_。
	 */
	public final void removeForward(SscForward forward) {
		
		// Removes the first forward equal to the argument. If none matches, nothing changes.
		forward_.remove(forward);
	}
	
	/**
	 * forward_を全て削除する。
	 */
	public final void clearForward() {
		
		forward_.clear();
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
	 * <global-forwards>要素をStringBufferにレイアウトする。
	 * @param buffer レイアウトする出力先。
	 */
	public void makeTextElement(StringBuffer buffer) {
	
		buffer.append("<global-forwards");
	
		if (id_ != null) {
			buffer.append(" id=\"");
			// Attribute values are escaped for a double-quoted attribute. The order is id, then
			// type.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
	
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
	
		// An explicit end tag always follows. No forwards gives
		// "<global-forwards></global-forwards>".
		buffer.append(">");

		int size = forward_.size();
		for (int i = 0; i < size; ++i) {
			SscForward value = (SscForward)forward_.get(i);
			value.makeTextElement(buffer);
		}
	
		buffer.append("</global-forwards>");
	}
	
	/**
	 * XMLインスタンスを<br/>
	 * Writerにレイアウトする。
	 * @throws IOException IO例外。
	 * @param buffer レイアウトする出力先。
	 */
	public void makeTextElement(Writer buffer) throws IOException {
	
		// Must write the same text as the StringBuffer version.
		buffer.write("<global-forwards");
	
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
	
		if (type_ != null) {
			buffer.write(" type=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
	
		buffer.write(">");

		int size = forward_.size();
		for (int i = 0; i < size; ++i) {
			SscForward value = (SscForward)forward_.get(i);
			value.makeTextElement(buffer);
		}
	
		buffer.write("</global-forwards>");
	}
	
	/**
	 * XMLインスタンスを<br/>
	 * PrintWriterにレイアウトする。
	 * @param buffer レイアウトする出力先。
	 */
	public void makeTextElement(PrintWriter buffer) {
	
		// Must write the same text as the StringBuffer version.
		buffer.print("<global-forwards");
	
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
	
		if (type_ != null) {
			buffer.print(" type=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
	
		buffer.print(">");

		int size = forward_.size();
		for (int i = 0; i < size; ++i) {
			SscForward value = (SscForward)forward_.get(i);
			value.makeTextElement(buffer);
		}
	
		buffer.print("</global-forwards>");
	}
	
	/**
	 * <global-forwards> 属性のレイアウト。出力は行わない。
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
	 * <global-forwards> 属性のレイアウト。出力は行わない。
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
	 * typeを文字列として取得する。
	 * @return フィールドの値。
	 */
	public String getTypeAsString() {
		return (URelaxer.getString(getType()));
	}
	
	/**
	 * idを文字列として設定する。
	 * @param string フィールドの値。
	 */
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * typeを文字列として設定する。
	 * @param string フィールドの値。
	 */
	public void setTypeByString(String string) {
		setType(string);
	}
	
	/**
	 * String表現を取得。
	 * @return String表現。
	 */
	public String toString() {
		
		try {
			// Any exception while building the text falls back to Object's own toString.
			return(makeTextDocument());
		} catch (Exception e) {
			return(super.toString());
		}
	}
	
	/**
	 * <global-forwards> XMLインスタンス要素が該当する
	 * 制約ライブラリ class であるか確認する。
	 *
	 * @param element XMLインスタンス要素。
	 * @return true 該当する。そうでない場合はfalse。
	 */
	public static boolean isMatch(Element element) {
	
		// Elements with another name are rejected before any children are scanned.
		if (!URelaxer.isTargetElement(element, "global-forwards")) {
			return(false);
		}
		
		RStack t = new RStack(element);
		
		{
			boolean $match$ = false;
			
			// Pops each matching SscForward in turn. An element with no forwards still passes.
			while (SscForward.isMatchHungry(t)) { $match$ = true;}
		}
		
		// Any item left after the SscForward run makes the whole element fail to match.
		if (!t.isEmptyElement()) {
			return(false);
		}

		return(true);
	}

	/**
	 * <global-forwards> XMLインスタンス要素が該当する
	 * 制約ライブラリ class であるか確認する。
	 *
	 * @param stack スタック。
	 * @return true 該当する。そうでない場合はfalse。
	 */
	public static boolean isMatch(RStack stack) {
	
		Element element = stack.peekElement();
		// A null element means the stack is exhausted, which is never a match.
		if (element == null) {
			return(false);
		}
		
		return(isMatch(element));
	}

	/**
	 * <global-forwards> XMLインスタンス要素が該当する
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
	
		// Pops only when the element matches, so on false the stack is left as it was.
		if (isMatch(element)) {
			
			stack.popElement();
			
			return(true);
		}
		
		return(false);
	}

}
