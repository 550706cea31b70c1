/*
 * JNDI object factory whose getObjectInstance rejects every call with
 * UnsupportedOperationException, so any lookup routed through it fails instead of yielding an
 * object; the no-argument constructor does nothing.
 */
package org.qualeza.j2eecontainer.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

//---------------------------------------------------------------------------
/** JNDIのオブジェクトファクトリ(未サポート)*/
public class RJFObjectFactory implements ObjectFactory
{


	//---------------------------------------------------------------------------
	/** コンストラクタ*/
	public RJFObjectFactory()
	{}
	public Object getObjectInstance(Object object, Name name, Context context, Hashtable hashtable)
		throws Exception
	{
		throw new UnsupportedOperationException();
	}


	//---------------------------------------------------------------------------
}
