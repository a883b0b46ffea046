/*
 * Serves blank bulk-data templates: it checks the inherited content type against an export-only
 * list, then builds an export response from an empty row list for the requested data type.
 */
package org.valdano.warehouse.api

import javax.validation.Valid
import org.valdano.warehouse.core.http.ContentType
import org.valdano.warehouse.core.http.HttpResponseContext
import org.valdano.warehouse.exporter.BulkDataExportTemplateRequest

/**
 * Export bulk data as blank templates (with fields to be filled out by user).
 */
class ExportApiController extends BaseApiController {

    /**
     * Only these formats pass the check in exportTemplate; any other is rejected.
     */
    private static final List<ContentType> EXPORTABLE_CONTENT_TYPES = [
        ContentType.CSV,
        ContentType.XLS,
        ContentType.XLSX,
    ]

    def exportTemplate(@Valid BulkDataExportTemplateRequest command) {
        // Prevent using this endpoint for non-export functionality.
        if (!(contentType in EXPORTABLE_CONTENT_TYPES)) {
            throw new UnsupportedOperationException(
                'This endpoint is designed for data exports. Please specify an ' +
                    'exportable content type (such as \'csv\' or \'xls\') via the format=* query parameter.')
        }

        // The empty list means no records are exported, only the template for command.dataType.
        renderResponse(HttpResponseContext.builder()
            .forExport([], command.dataType)
            .build())
    }
}
