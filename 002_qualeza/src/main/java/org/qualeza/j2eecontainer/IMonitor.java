package org.qualeza.j2eecontainer;

//---------------------------------------------------------------------------
/** 監視*/
public interface IMonitor
{


	//---------------------------------------------------------------------------
	/** ClassLoaderを得る*/
	public ClassLoader getClassLoader();
	/** エラー出力*/
	public void error(java.lang.String detailMessage, java.lang.Throwable throwable);
	/** 警告出力*/
	public void warning(java.lang.String detailMessage, java.lang.Throwable throwable);
	/** 情報出力*/
	public void info(java.lang.String detailMessage);
	/** 設定出力*/
	public void config(java.lang.String detailMessage);


	//---------------------------------------------------------------------------
}
