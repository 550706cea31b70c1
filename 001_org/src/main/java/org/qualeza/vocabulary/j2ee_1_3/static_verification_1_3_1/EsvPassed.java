/*
 * Maps a passed element holding zero or more test children to and from a Java object that keeps
 * the tests in an ordered list. Reading accepts a file, URI, URL, stream, reader, DOM document or
 * element, or a parent's RStack. Each source is reduced to a DOM element, and init walks that
 * element's children with a fresh RStack, building one EsvTest per matching child in document
 * order. Writing goes the other way: makeElement builds a DOM tree, and the makeTextElement
 * methods write markup text to a StringBuffer, Writer or PrintWriter, emitting the tests in list
 * order. The static isMatch methods check an element against the same shape without building
 * objects.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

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
 * [Interface Definition]<br>
 * &lt;element ref="_:test" zeroOrMore repeatable /&gt;<br>
 * <br>
 * [Target Definition]<br>
 * &lt;xsd:element name="passed"&gt;<br>
 * &lt;xsd:complexType&gt;<br>
 * &lt;xsd:sequence&gt;<br>
 * &lt;xsd:element ref="_:test" minOccurs="0" maxOccurs="( unbounded | 1 )" /&gt;<br>
 * &lt;/xsd:sequence&gt;<br>
 * &lt;/xsd:complexType&gt;<br>
 * &lt;/xsd:element&gt;<br>
 */
public class EsvPassed extends Object implements Serializable, Cloneable {

	/**
	 * Holds EsvTest objects in document order and is never reassigned; an empty list stands for a
	 * passed element with no test children.
	 */
	private List test_ = new ArrayList();


	/**
	 * Starts with an empty test list.
	 */
	public EsvPassed() {

		super();
	}


	/**
	 * Builds a deep copy, because setup(EsvPassed) clones each test rather than sharing it.
	 */
	public EsvPassed(EsvPassed source) {

		super();
		setup(source);
		return;
	}


	/**
	 * Takes the next element off the caller's stack, so a parent reader can hand its cursor to
	 * this class.
	 */
	public EsvPassed(RStack stack) {

		super();
		setup(stack);
		return;
	}


	public EsvPassed(Document doc) {

		super();
		setup(doc.getDocumentElement());
		return;
	}


	public EsvPassed(Element element) {

		super();
		setup(element);
		return;
	}


	public EsvPassed(File file) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(file);
		return;
	}


	public EsvPassed(String uri) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(uri);
		return;
	}


	public EsvPassed(URL url) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(url);
		return;
	}


	public EsvPassed(InputStream in) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(in);
		return;
	}


	public EsvPassed(InputSource is) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(is);
		return;
	}


	public EsvPassed(Reader reader) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(reader);
		return;
	}


	/**
	 * Replaces the current tests with clones of the source's tests, so later edits to the test
	 * objects of either instance do not reach the other.
	 */
	public void setup(EsvPassed source) {

		test_.clear();
		int size = source.test_.size();
		for(int i = 0 ; i < size ; ++ i) {
			addTest((EsvTest)(source.getTest(i).clone()));
		}
		return;
	}


	public void setup(Document doc) {

		setup(doc.getDocumentElement());
		return;
	}


	public void setup(Element element) {

		init(element);
		return;
	}


	/**
	 * Pops rather than peeks, so the caller's next check starts at the following sibling.
	 */
	public void setup(RStack stack) {

		init(stack.popElement());
		return;
	}


	private void init(Element element) {

		// The loop relies on each EsvTest(stack) call taking its matched element off this stack;
		// otherwise the same child would match forever.
		RStack stack = new RStack(element);
		// Clearing first makes setup replace any tests already held instead of appending to them.
		test_.clear();
		while(EsvTest.isMatch(stack) == true) {
			addTest(new EsvTest(stack));
		}
		return;
	}


	public Object clone() {

		return new EsvPassed(this);
	}


	public void makeElement(Node parent) {

		Document doc = null;
		// A Document has no owner document of its own, so when it is the parent it must itself
		// serve as the node factory.
		if(parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("passed");
		int size = test_.size();
		for(int i = 0 ; i < size ; ++ i) {
			EsvTest value = (EsvTest)test_.get(i);
			value.makeElement(element);
		}
		// The new element is attached only after all tests have been added beneath it.
		parent.appendChild(element);
		return;
	}


	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {

		// A file is read through its URL form.
		setup(file.toURL());
		return;
	}


	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {

		// Parses the source into a DOM Document, then reads its root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri, 0));
		return;
	}


	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(url, 0));
		return;
	}


	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(in, 0));
		return;
	}


	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(is, 0));
		return;
	}


	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(reader, 0));
		return;
	}


	public Document makeDocument() throws ParserConfigurationException {

		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @return An array of EsvTest.
	 */
	public final EsvTest[] getTest() {

		// Returns a new array sized to the list, so changing the array leaves the list unchanged,
		// but the EsvTest objects in it are the same ones the list holds.
		EsvTest[] array = new EsvTest[test_.size()];
		return (EsvTest[])test_.toArray(array);
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test An array of EsvTest.
	 */
	public final void setTest(EsvTest[] test) {

		// Replaces every test with the array's items, in array order; an empty array leaves the
		// list empty.
		test_.clear();
		for(int i = 0 ; i < test.length ; ++ i) {
			addTest(test[i]);
		}
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test EsvTest.
	 */
	public final void setTest(EsvTest test) {

		// Leaves exactly this one test in the list.
		test_.clear();
		addTest(test);
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test EsvTest.
	 */
	public final void addTest(EsvTest test) {

		test_.add(test);
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test An array of EsvTest.
	 */
	public final void addTest(EsvTest[] test) {

		for(int i = 0 ; i < test.length ; ++ i) {
			addTest(test[i]);
		}
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @return The size of EsvTest.
	 */
	public final int sizeTest() {

		return test_.size();
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @return EsvTest.
	 * @param index Index number.
	 */
	public final EsvTest getTest(int index) {

		// An index outside 0 to sizeTest()-1 makes the list throw IndexOutOfBoundsException.
		return (EsvTest)test_.get(index);
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test EsvTest.
	 * @param index Index number.
	 */
	public final void setTest(int index, EsvTest test) {

		test_.set(index, test);
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test EsvTest.
	 * @param index Index number.
	 */
	public final void addTest(int index, EsvTest test) {

		// Inserts before the item now at index; an index equal to sizeTest() appends.
		test_.add(index, test);
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param index Index number.
	 */
	public final void removeTest(int index) {

		test_.remove(index);
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * @param test EsvTest.
	 */
	public final void removeTest(EsvTest test) {

		// Removes only the first item the list finds equal to test, and does nothing if no item is
		// equal.
		test_.remove(test);
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="test" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
	 * <br>
	 * Clear EsvTest.
	 */
	public final void clearTest() {

		test_.clear();
		return;
	}


	public String makeTextDocument() {

		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}


	public void makeTextElement(StringBuffer buffer) {

		// Tests are written in list order between the open and close tags; with no tests the
		// result is <passed></passed>.
		buffer.append("<passed");
		buffer.append(">");
		int size = test_.size();
		for(int i = 0 ; i < size ; ++ i) {
			EsvTest value = (EsvTest)test_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</passed>");
		return;
	}


	public void makeTextElement(Writer buffer) throws IOException {

		buffer.write("<passed");
		buffer.write(">");
		int size = test_.size();
		for(int i = 0 ; i < size ; ++ i) {
			EsvTest value = (EsvTest)test_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</passed>");
		return;
	}


	public void makeTextElement(PrintWriter buffer) {

		buffer.print("<passed");
		buffer.print(">");
		int size = test_.size();
		for(int i = 0 ; i < size ; ++ i) {
			EsvTest value = (EsvTest)test_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</passed>");
		return;
	}


	/**
	 * passed carries no attributes in this mapping, so the attribute writers output nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {

		return;
	}


	public void makeTextAttribute(Writer buffer) throws IOException {

		return;
	}


	public void makeTextAttribute(PrintWriter buffer) {

		return;
	}


	public String toString() {

		// Falls back to Object.toString if building the text throws, so toString itself does not
		// throw.
		try {
			return makeTextDocument();
		}
		catch(Exception e) {
			return super.toString();
		}
	}


	public static boolean isMatch(Element element) {

		// Rejects the element at once unless URelaxer.isTargetElement accepts it under the name
		// passed.
		if(URelaxer.isTargetElement(element, "passed") == false) {
			return false;
		}
		RStack target = new RStack(element);

		boolean $match$ = false;
		// Consumes every leading child that matches as a test; a child list with no tests is
		// allowed.
		while(EsvTest.isMatchHungry(target) == true) {

			$match$ = true;
		}
		// Any child left over fails the match: for two tests followed by one other element, the
		// third element remains and the result is false.
		if(target.isEmptyElement() == false) {
			return false;
		}
		return true;
	}


	public static boolean isMatch(RStack stack) {

		// Only looks at the stack, which is left unchanged whatever the result.
		Element element = stack.peekElement();
		if(element == null) {
			return false;
		}
		return isMatch(element);
	}


	public static boolean isMatchHungry(RStack stack) {

		Element element = stack.peekElement();
		if(element == null) {
			return false;
		}
		// The element is popped only on a match, so a failed check leaves the caller's cursor
		// where it was.
		if(isMatch(element) == true) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
