/*
 * What a controller renders: for an export, the objects to export and their bulk data type.
 */
package org.valdano.warehouse.core.http

import org.valdano.warehouse.importer.BulkDataType

class HttpResponseContext {
    List<Object> toExport
    BulkDataType dataType

    static Builder builder() {
        new Builder()
    }

    static class Builder {
        private final HttpResponseContext context = new HttpResponseContext()

        Builder forExport(List<Object> toExport, BulkDataType dataType) {
            context.toExport = toExport
            context.dataType = dataType
            this
        }

        HttpResponseContext build() {
            context
        }
    }
}
