/*
 * Checks a test's result against one expected value. eval takes the result from the context, which
 * must be an FTSEvaluationContext, converts the single parameter with _getValue, and compares the
 * two with _equals. A match yields Boolean.TRUE, and a mismatch throws REvaluationException, so
 * eval never returns false. An expected value is either plain content or an element that is turned
 * into a DOM Document. The comparison works on trimmed text, so XML and scalar values can be
 * matched.
 */
package org.qualeza.framework.testScript;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.framework.testScript.rTestScript.IREvaluationContext;
import org.qualeza.framework.testScript.rTestScript.REvaluationException;
import org.qualeza.framework.testScript.rTestScript.TSAssertReturn;
import org.qualeza.framework.testScript.rTestScript.TSExpression;
import org.qualeza.framework.testScript.rTestScript.TSValueElement;
import org.qualeza.framework.testScript.rTestScript.TSValueExpressionValue;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import com.DrateZa.xml.UXMLMaker;
import com.DrateZa.xml.XMLMaker;

public class FTSAssertReturn extends TSAssertReturn
{
	public Object eval( Object[] params , IREvaluationContext context ) throws REvaluationException
	{
		FTSEvaluationContext ftsContext = (FTSEvaluationContext)context;
		Object result = ftsContext.getResult();

		// Exactly one expected value is accepted; zero or several parameters are rejected rather
		// than evaluated.
		if( params.length != 1 )
			throw new UnsupportedOperationException();

		Object value = _getValue( params[0] );

		if( _equals( value , result ) )
			return Boolean.TRUE;

		// The message puts the result first: with a result of 7 and expected content 42 it reads
		// "7 != 42".
		throw new REvaluationException( result + " != " + value );
	}

	public Object _getValue( Object value ) throws REvaluationException
	{
		if( value instanceof TSValueExpressionValue )
		{
			TSValueExpressionValue value_ = (TSValueExpressionValue)value;
			return value_.getContent();
		}
		else if( value instanceof TSValueElement )
		{
			TSValueElement value_ = (TSValueElement)value;
			// A parser setup failure while building the document is rethrown as
			// REvaluationException, so callers of eval see one exception type.
			try {
				return value_.makeDocument();
			} catch (ParserConfigurationException e) {
				throw new REvaluationException( e );
			}
		}
		else if( value instanceof TSExpression )
		{
			throw new UnsupportedOperationException();
		}
		else
		{
			throw new InternalError();
		}
	}

	/**
	 * Only null equals null. Otherwise, trimmed string forms are compared, so " 42 " equals
	 * Integer 42; the string form of a DOM node is its XML text, of a Document that of its
	 * document element.
	 */
	public boolean _equals( Object lhs , Object rhs )
	{
		if( lhs == null || rhs == null )
			return lhs == rhs;

		if( lhs instanceof Document )
			lhs = ((Document)lhs).getDocumentElement();
		if( rhs instanceof Document )
			rhs = ((Document)rhs).getDocumentElement();
		lhs = lhs instanceof Node ? UXMLMaker.getXMLText( (Node)lhs , new XMLMaker() ) : lhs.toString();
		rhs = rhs instanceof Node ? UXMLMaker.getXMLText( (Node)rhs , new XMLMaker() ) : rhs.toString();
		lhs = ((String)lhs).trim();
		rhs = ((String)rhs).trim();
		return ((String)lhs).equals(rhs);
	}
}
