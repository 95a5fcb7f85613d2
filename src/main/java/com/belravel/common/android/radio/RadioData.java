package com.belravel.common.android.radio;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The radio streams of a feed: {@code <Radio><Stream Id="" Url="" Title=""/>...</Radio>}. */
public class RadioData extends ArrayList<RadioData.RadioStream> {

    /** One stream with its title. */
    public static class RadioStream extends Stream {
        public final String title;

        public RadioStream(Node node) {
            super(node.getAttributeWithName("Url"), node.getAttributeWithName("Id"));
            title = node.getAttributeWithName("Title");
        }
    }

    public RadioData(Node node) {
        for (Node stream : node.getChildrenWithName("Stream")) {
            add(new RadioStream(stream));
        }
    }
}
