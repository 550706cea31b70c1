package org.qualeza.j2eecontainer;

import java.rmi.RemoteException;

//---------------------------------------------------------------------------
public class J2eeContainerException extends RemoteException
{

	//---------------------------------------------------------------------------
	/** コンストラクタ*/
	public J2eeContainerException(String s)
	{ super(s); }


	//---------------------------------------------------------------------------
}
