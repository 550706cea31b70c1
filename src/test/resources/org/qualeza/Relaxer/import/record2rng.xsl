<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a record description into a RELAX NG grammar: one text element per field. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns="http://relaxng.org/ns/structure/1.0">
  <xsl:template match="/record">
    <grammar>
      <start>
        <ref name="{@name}"/>
      </start>
      <define name="{@name}">
        <element name="{@name}">
          <xsl:for-each select="field">
            <element name="{@name}">
              <text/>
            </element>
          </xsl:for-each>
        </element>
      </define>
    </grammar>
  </xsl:template>
</xsl:stylesheet>
