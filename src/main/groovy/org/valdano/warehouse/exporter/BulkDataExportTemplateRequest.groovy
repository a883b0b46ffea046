/*
 * Holds the single bulk data type selected for an export template request.
 */
package org.valdano.warehouse.exporter

import org.valdano.warehouse.core.validation.ObjectValidatable
import org.valdano.warehouse.importer.BulkDataType

class BulkDataExportTemplateRequest implements ObjectValidatable {
    BulkDataType dataType
}
