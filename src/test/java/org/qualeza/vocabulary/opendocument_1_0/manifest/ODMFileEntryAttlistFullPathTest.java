/*
 * Checks that makeTextAttribute appends a leading space, the name full-path, and the quoted value
 * with each double quote written as &quot;.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ODMFileEntryAttlistFullPathTest {

    @Test
    public void quoteInValueIsEscapedInTheAttribute() {
        ODMFileEntryAttlistFullPath fullPath = new ODMFileEntryAttlistFullPath();
        fullPath.setContent("say \"hi\".txt");
        StringBuffer buffer = new StringBuffer();
        fullPath.makeTextAttribute(buffer);
        assertEquals(" full-path=\"say &quot;hi&quot;.txt\"", buffer.toString());
    }
}
