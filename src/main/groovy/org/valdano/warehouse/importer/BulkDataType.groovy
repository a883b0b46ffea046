/*
 * The kinds of bulk data that can be imported and exported; each carries the column names of its
 * template.
 */
package org.valdano.warehouse.importer

enum BulkDataType {
    PRODUCT(['productCode', 'name']),
    INVENTORY_ITEM(['productCode', 'lotNumber', 'expirationDate', 'quantity'])

    final List<String> columns

    BulkDataType(List<String> columns) {
        this.columns = columns
    }
}
