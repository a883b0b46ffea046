/*
 * The base of the API controllers: the host sets the request params and the response stream; the
 * content type comes from params.format, and an export response is written by the exporter.
 */
package org.valdano.warehouse.api

import org.valdano.warehouse.core.http.ContentType
import org.valdano.warehouse.core.http.HttpResponseContext
import org.valdano.warehouse.exporter.BulkDataExportRequest
import org.valdano.warehouse.exporter.BulkDataExporter

class BaseApiController {
    Map params = [:]
    OutputStream response

    ContentType getContentType() {
        ContentType.fromFormat(params.format as String)
    }

    protected void renderResponse(HttpResponseContext context) {
        new BulkDataExporter().export(new BulkDataExportRequest(
            dataType: context.dataType,
            contentType: contentType,
            toExport: context.toExport), response)
    }
}
