<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:l="http://www.qualeza.org/xmlns/relaxer/xslt/label">
  <xsl:template match="/">
    <xsl:number l:count="book" l:from="library"/>
  </xsl:template>
</xsl:stylesheet>
