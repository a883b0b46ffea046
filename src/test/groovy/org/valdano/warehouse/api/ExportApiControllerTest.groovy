/*
 * Drives the export template endpoint through ExampleHost, which turns each name=value argument
 * into a request param. It checks two things: a template holds only its data type's header row,
 * and any format other than csv, xls or xlsx is rejected.
 */
package org.valdano.warehouse.api

import host.ExampleHost
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertEquals
import static org.junit.jupiter.api.Assertions.assertThrows

class ExportApiControllerTest {

    private static byte[] export(String... args) {
        ByteArrayOutputStream response = new ByteArrayOutputStream()
        // The route comes first, and the remaining args become params.
        ExampleHost.handle(['api/export/template'] + (args as List), response)
        response.toByteArray()
    }

    @Test
    void templatesHoldOnlyTheColumnsOfTheDataType() {
        assertEquals('productCode,name\r\n', new String(export('dataType=PRODUCT', 'format=csv'), 'UTF-8'))
        def sheet = new XSSFWorkbook(new ByteArrayInputStream(export('dataType=INVENTORY_ITEM', 'format=xlsx'))).getSheetAt(0)
        // lastRowNum 0 means the sheet has the header row and no data rows.
        assertEquals(0, sheet.lastRowNum)
        assertEquals(['productCode', 'lotNumber', 'expirationDate', 'quantity'], sheet.getRow(0).collect { it.stringCellValue })
    }

    @Test
    void formatsOtherThanCsvXlsAndXlsxAreRejected() {
        // findAll() drops the null, so the third case sends no format at all, which
        // ContentType.fromFormat reads as JSON.
        ['format=json', 'format=pdf', null].each { format ->
            def error = assertThrows(UnsupportedOperationException) { export(*['dataType=PRODUCT', format].findAll()) }
            assert error.message.startsWith('This endpoint is designed for data exports.')
        }
    }
}
