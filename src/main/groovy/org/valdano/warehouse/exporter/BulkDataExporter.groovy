/*
 * Writes a bulk data export: a header row of the data type's columns, then one row per object to
 * export, as CSV, XLS or XLSX.
 */
package org.valdano.warehouse.exporter

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.valdano.warehouse.core.http.ContentType

/**
 * Columns come from the data type, so every export has the same column order as that type's
 * template, whatever the objects hold.
 */
class BulkDataExporter {

    /**
     * Writes to the stream it is given and does not close it: the CSV branch only flushes, and the
     * workbooks close themselves, not the stream.
     */
    void export(BulkDataExportRequest request, OutputStream stream) {
        List<String> columns = request.dataType.columns
        // Each value is read as element[column], so maps and objects with matching properties both
        // work. An empty toExport gives no rows, and only the header is written.
        List<List> rows = request.toExport.collect { element -> columns.collect { element[it] } }
        // A JSON or null content type matches no case, so nothing is written to the stream.
        switch (request.contentType) {
            case ContentType.CSV:
                Writer writer = new OutputStreamWriter(stream, 'UTF-8')
                // The header row comes before the records, and DEFAULT ends each record with CRLF,
                // so a template is just 'productCode,name' plus CRLF.
                new CSVPrinter(writer, CSVFormat.DEFAULT.builder().setHeader(columns as String[]).get())
                    .printRecords(rows)
                // Without this flush, the OutputStreamWriter's buffered text might never reach the
                // stream.
                writer.flush()
                break
            case ContentType.XLS:
                writeWorkbook(new HSSFWorkbook(), columns, rows, stream)
                break
            case ContentType.XLSX:
                writeWorkbook(new XSSFWorkbook(), columns, rows, stream)
                break
        }
    }

    private static void writeWorkbook(Workbook workbook, List<String> columns, List<List> rows, OutputStream stream) {
        def sheet = workbook.createSheet()
        ([columns] + rows).eachWithIndex { List values, int r ->
            def row = sheet.createRow(r)
            // Every cell is a string cell holding the value's toString, so dates and numbers lose
            // their type.
            values.eachWithIndex { value, int c -> row.createCell(c).setCellValue(value?.toString()) }
        }
        // The header is row 0, so the element at index i lands on row i + 1.
        workbook.write(stream)
        workbook.close()
    }
}
