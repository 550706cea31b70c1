<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:l="http://www.qualeza.org/xmlns/relaxer/xslt/label">
  <xsl:template match="/">
    <titles><xsl:apply-templates select="//*"/></titles>
  </xsl:template>
  <xsl:template match="none" l:match="book">
    <title><xsl:value-of select="title"/></title>
  </xsl:template>
  <xsl:template match="*"/>
</xsl:stylesheet>
