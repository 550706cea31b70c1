package org.qualeza.Relaxer.grammardoc;

import java.lang.reflect.Method;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.qualeza.vocabulary.relaxng_1_0.IRNode;
import org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternData;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternDataParam;
import org.w3c.dom.Element;

/**
 * Helpers of the grammar document: documentation annotations and datatype names in compact
 * syntax.
 */
public final class UGrammarDoc
{
	private static final String XSD_DATATYPES = "http://www.w3.org/2001/XMLSchema-datatypes";

	private UGrammarDoc()
	{
	}

	/**
	 * The first annotation that is a relaxerdoc documentation element, or null when there is none.
	 */
	public static RDDocumentation getDocumentation(RNOtherAnyElement[] elements)
	{
		try
		{
			for(int i = 0; i < elements.length; i ++)
			{
				Element element = elements[i].makeDocument().getDocumentElement();
				if(RDDocumentation.isMatch(element))
				{
					return new RDDocumentation(element);
				}
			}
			return null;
		}
		catch(ParserConfigurationException e)
		{
			throw new RelaxerErrorException(e);
		}
	}

	/**
	 * The prefix compact syntax gives a datatype library: "xsd" for XML Schema, "" for the built-in
	 * library (no library given), "dt" for any other.
	 */
	public static String getDatatypeLibraryPrefix(String datatypeLibrary)
	{
		if(datatypeLibrary == null || datatypeLibrary.length() == 0)
		{
			return "";
		}
		if(XSD_DATATYPES.equals(datatypeLibrary))
		{
			return "xsd";
		}
		return "dt";
	}

	/**
	 * A data pattern in compact syntax, for example xsd:integer { minInclusive = "0" }. The
	 * datatype library is the one in force for the pattern.
	 */
	public static String makeCompactSyntaxDatatypeText(RNPatternData data)
	{
		StringBuffer buffer = new StringBuffer();
		appendTypeName(data, data.getType(), buffer);
		RNPatternDataParam[] params = data.getParam();
		if(params.length > 0)
		{
			buffer.append(" {");
			for(int i = 0; i < params.length; i ++)
			{
				buffer.append(' ');
				buffer.append(params[i].getName());
				buffer.append(" = \"");
				buffer.append(params[i].getContent());
				buffer.append('"');
			}
			buffer.append(" }");
		}
		return buffer.toString();
	}

	/**
	 * Appends the type name with the prefix of the datatype library in force for the node.
	 */
	static void appendTypeName(IRNode node, String type, StringBuffer buffer)
	{
		String prefix = getDatatypeLibraryPrefix(getInherited(node, "getDatatypeLibrary"));
		if(prefix.length() > 0)
		{
			buffer.append(prefix);
			buffer.append(':');
		}
		buffer.append(type);
	}

	/**
	 * The value of an inherited attribute (ns, datatypeLibrary) in force for the node: its own or
	 * that of the nearest ancestor giving one; null when none does.
	 */
	static String getInherited(IRNode node, String getterName)
	{
		for(; node != null; node = node.rGetParentRNode())
		{
			try
			{
				Method getter = node.getClass().getMethod(getterName);
				String value = (String)getter.invoke(node);
				if(value != null)
				{
					return value;
				}
			}
			catch(NoSuchMethodException e)
			{
				// this kind of node does not carry the attribute
			}
			catch(ReflectiveOperationException e)
			{
				throw new RelaxerErrorException(e);
			}
		}
		return null;
	}
}
