/*
 * Parses XML text or bytes with the platform DOM parser and copies the document element into a
 * Node tree recursively. Each node gets its tag name, attributes, child elements in order, and the
 * joined text of its direct text and CDATA children. Empty input gives null, and so does any parse
 * failure, after logging it.
 */
package com.belravel.common.android.xml;

import com.belravel.common.android.util.DLog;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/** Parses an XML document into a tree of {@link Node}s; null when the bytes are no XML. */
public class NodeFactory {

    public static Node nodeFromString(String xml) {
        // Strings are encoded as UTF-8 bytes before parsing.
        return xml == null ? null : nodeFromBytes(xml.getBytes(StandardCharsets.UTF_8));
    }

    public static Node nodeFromBytes(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data)).getDocumentElement();
            return toNode(root);
        } catch (Exception e) {
            DLog.e("NodeFactory", e);
            return null;
        }
    }

    private static Node toNode(Element element) {
        Node node = new Node(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            node.attributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);
            // Comments and processing instructions are neither children nor text, so they are
            // dropped.
            if (child.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
                node.children.add(toNode((Element) child));
            } else if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE
                    || child.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String value = text.toString().trim();
        // Whitespace between child elements trims to "", which becomes null for a node with
        // children. An empty leaf keeps "", so <A/> has text "" while <B><C/></B> has null.
        node.text = value.isEmpty() && node.hasChildren() ? null : value;
        return node;
    }
}
