/*
 * Holds what a bulk data export needs: the data type, the content type to produce, and the objects
 * to export.
 */
package org.valdano.warehouse.exporter

import org.valdano.warehouse.core.http.ContentType
import org.valdano.warehouse.core.validation.ObjectValidatable
import org.valdano.warehouse.importer.BulkDataType

class BulkDataExportRequest implements ObjectValidatable {
    BulkDataType dataType
    ContentType contentType
    /**
     * Elements are typed as plain Object, so entries of any class are accepted.
     */
    List<Object> toExport
}
