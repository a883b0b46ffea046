/*
 * The content types a response can be rendered in, named by the format=* request parameter.
 */
package org.valdano.warehouse.core.http

enum ContentType {
    JSON, CSV, XLS, XLSX

    /**
     * A missing format is JSON; an unknown one gives null.
     */
    static ContentType fromFormat(String format) {
        format ? values().find { it.name().equalsIgnoreCase(format) } : JSON
    }
}
