/*
 * Declares an enter and leave overload pair for each of 33 concrete types, from RDDocumentation
 * through RDDlEntry and RString. Java picks an overload by the static argument type at compile
 * time. A node calling enter(this) therefore reaches the pair for its own declared class. An
 * argument typed only as an interface such as IRDBodyTrChoice matches no overload unless it is
 * cast.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

public interface IRVisitor 
{
/**
 * Adding a new node class means adding its pair here, and every implementing visitor then has to
 * implement both methods.
 */
public boolean enter(RDDocumentation __aObj);
public void leave(RDDocumentation __aObj);
public boolean enter(RDUpdate __aObj);
public void leave(RDUpdate __aObj);
public boolean enter(RDCreate __aObj);
public void leave(RDCreate __aObj);
public boolean enter(RDAuthor __aObj);
public void leave(RDAuthor __aObj);
public boolean enter(RDCopyright __aObj);
public void leave(RDCopyright __aObj);
public boolean enter(RDEnvironment __aObj);
public void leave(RDEnvironment __aObj);
public boolean enter(RDNote __aObj);
public void leave(RDNote __aObj);
public boolean enter(RDDescription __aObj);
public void leave(RDDescription __aObj);
public boolean enter(RDSummary __aObj);
public void leave(RDSummary __aObj);
public boolean enter(RDDl __aObj);
public void leave(RDDl __aObj);
public boolean enter(RDDd __aObj);
public void leave(RDDd __aObj);
public boolean enter(RDDt __aObj);
public void leave(RDDt __aObj);
public boolean enter(RDP __aObj);
public void leave(RDP __aObj);
public boolean enter(RDDiv __aObj);
public void leave(RDDiv __aObj);
public boolean enter(RDTable __aObj);
public void leave(RDTable __aObj);
public boolean enter(RDTbody __aObj);
public void leave(RDTbody __aObj);
public boolean enter(RDBodyTr __aObj);
public void leave(RDBodyTr __aObj);
public boolean enter(RDTd __aObj);
public void leave(RDTd __aObj);
public boolean enter(RDThead __aObj);
public void leave(RDThead __aObj);
public boolean enter(RDHeadTr __aObj);
public void leave(RDHeadTr __aObj);
public boolean enter(RDTh __aObj);
public void leave(RDTh __aObj);
public boolean enter(RDColgroup __aObj);
public void leave(RDColgroup __aObj);
public boolean enter(RDCol __aObj);
public void leave(RDCol __aObj);
public boolean enter(RDOl __aObj);
public void leave(RDOl __aObj);
public boolean enter(RDUl __aObj);
public void leave(RDUl __aObj);
public boolean enter(RDLi __aObj);
public void leave(RDLi __aObj);
public boolean enter(RDB __aObj);
public void leave(RDB __aObj);
public boolean enter(RDI __aObj);
public void leave(RDI __aObj);
public boolean enter(RDSpan __aObj);
public void leave(RDSpan __aObj);
public boolean enter(RDA __aObj);
public void leave(RDA __aObj);
public boolean enter(RDMetaTitle __aObj);
public void leave(RDMetaTitle __aObj);
public boolean enter(RDDlEntry __aObj);
public void leave(RDDlEntry __aObj);
/**
 * RString is the only type listed here without the RD prefix, so string nodes are visited through
 * this separate pair.
 */
public boolean enter(RString __aObj);
public void leave(RString __aObj);
}
