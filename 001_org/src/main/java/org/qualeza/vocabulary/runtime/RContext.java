package org.qualeza.vocabulary.runtime;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A document-wide context shared by the nodes of a binding tree: it registers nodes by their id,
 * resolves id references to them and makes new ids for nodes that have none. It also keeps the
 * URL the document was read from. A package's subclass narrows getIRNode to its own node type.
 */
public class RContext implements Serializable {
    private final Map nodes_ = new HashMap();
    private int lastAutoId_;
    private URL baseURL_;

    public RContext() {
    }

    /**
     * A new id not yet registered in this context.
     */
    public String makeAutoID() {
        String id;
        do {
            id = "rid" + (++lastAutoId_);
        } while (nodes_.containsKey(id));
        return id;
    }

    /**
     * Registers node under id; a null id registers nothing.
     */
    public void setIRNode(String id, Object node) {
        if (id != null) {
            nodes_.put(id, node);
        }
    }

    /**
     * The node registered under id, or null. A reference written as a fragment ("#id") is
     * resolved by the id after the '#'.
     */
    public Object getIRNode(String id) {
        if (id == null) {
            return null;
        }
        Object node = nodes_.get(id);
        if (node == null && id.startsWith("#")) {
            node = nodes_.get(id.substring(1));
        }
        return node;
    }

    public void setBaseURL(URL url) {
        baseURL_ = url;
    }
}
