// Stand-in for Tencent IM (com.tencent.imsdk.v2): the payload of a custom message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final String extension;

    /**
     * Fixed here, unlike the SDK class, which has setData.
     */
    V2TIMCustomElem(byte[] data, String description, String extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getExtension() {
        return extension;
    }
}
