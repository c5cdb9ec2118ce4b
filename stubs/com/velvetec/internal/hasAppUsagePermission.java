// Stand-in for the geolocation-compliance client (its service can't be had): the path tree that picks
// the request's nodes out of a document.
package com.velvetec.internal;

import java.util.List;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class hasAppUsagePermission {
    private final String path;
    private final List<hasAppUsagePermission> children;

    public hasAppUsagePermission(String path, List<hasAppUsagePermission> children) {
        this.path = path;
        this.children = children;
    }

    public Node CancelReason(Document document, XPath xPath) throws XPathExpressionException {
        Node node = (Node) xPath.evaluate(path, document, XPathConstants.NODE);
        if (node == null || children == null) return node;
        Node copy = node.cloneNode(false);
        for (hasAppUsagePermission child : children) {
            Node picked = child.CancelReason(document, xPath);
            if (picked != null) copy.appendChild(picked.cloneNode(true));
        }
        return copy;
    }
}
