/*
 * Renders the delivery-note return table through ExampleHost from a model file, parses the output
 * as XML and checks the header and the body rows. The expected rows show the page sorting lines by
 * product rather than by shipment order. An item whose receipts all keep its lot and expiry
 * becomes one summed row. An item with any differing receipt gets a delivered row, followed by one
 * row per receipt, with its number cell spanning them.
 */
package unnamed

import groovy.xml.XmlSlurper
import host.ExampleHost
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertEquals

class PrintOutboundReturnTableTest {

    /** Renders the page from a model file and returns its body rows, each as a list of cell texts. */
    private static List<List<String>> rows(String modelFile) {
        ByteArrayOutputStream response = new ByteArrayOutputStream()
        ExampleHost.handle(['deliveryNote/_printOutboundReturnTable', "model=${modelFile}".toString()], response)
        // The rendered table must be well-formed XML, or parsing fails.
        def table = new XmlSlurper().parseText(response.toString('UTF-8'))
        assertEquals(['No.', 'Code', 'Product', 'Lot', 'Expiry', 'Qty Delivered', 'Qty Received', 'Comment'], table.thead.tr.th*.text())
        // A cell with a rowspan gets ' rowspan=N' appended to its text. Rows under a spanned
        // number cell therefore have seven cells instead of eight.
        table.tbody.tr.collect { row -> row.td.collect { it.@rowspan.text() ? "${it.text()} rowspan=${it.@rowspan}".toString() : it.text() } }
    }

    @Test
    void changedItemsListTheirReceiptsAndUnchangedItemsAreSummed() {
        // Paracetamol's two receipts keep L-100 and its expiry, so they sum to 5 + 3 = 8 and their
        // comments join. Amoxicillin has an A-2 receipt, so it shows 20 delivered, then both
        // receipts, with rowspan 3.
        assertEquals([
            ['1 rowspan=3', 'AMX250', 'Amoxicillin 250mg', 'A-1', '06/2027', '20', '', ''],
            ['AMX250', 'Amoxicillin 250mg', 'A-2', '06/2027', '', '12', 'Other lot'],
            ['AMX250', 'Amoxicillin 250mg', 'A-1', '06/2027', '', '8', ''],
            ['2', 'PAR500', 'Paracetamol 500mg', 'L-100', '03/2027', '10', '8', 'Damaged box, Late'],
        ], rows('examples/deliveryNote-model.groovy'))
    }

    @Test
    void emptyLotsAndUnreceivedQuantitiesAreNoChangeButAMissingExpiryIs() {
        File model = File.createTempFile('model', '.groovy')
        model.deleteOnExit()
        // The model is written to a temporary file because rows() only accepts a path.
        model.text = '''
            def expiry = new java.text.SimpleDateFormat('yyyy-MM').parse('2027-01')
            def a = [id: 1, product: [id: 1, productCode: 'A', name: 'A'], lotNumber: null, expirationDate: expiry, quantity: 4]
            def b = [id: 2, product: [id: 2, productCode: 'B', name: 'B'], lotNumber: 'X', expirationDate: expiry, quantity: 2]
            def c = [id: 3, product: [id: 3, productCode: 'C', name: 'C'], lotNumber: 'Y', expirationDate: expiry, quantity: 1]
            [shipment: [shipmentItems: [c, b, a], receipts: [[receiptItems: [
                [shipmentItem: a, product: a.product, lotNumber: '', expirationDate: expiry, quantityReceived: 4],
                [shipmentItem: a, product: a.product, lotNumber: 'other', expirationDate: expiry, quantityReceived: 0],
                [shipmentItem: c, product: c.product, lotNumber: 'Y', expirationDate: null, quantityReceived: 1],
            ]]]]]
        '''
        // For A, the empty lot matches the null lot, and the zero-quantity receipt is ignored, so
        // A gets one summed row. B has no receipts, so its received cell is empty. C's receipt has
        // a null expiry, which counts as a change and gives a rowspan of 2.
        assertEquals([
            ['1', 'A', 'A', '', '01/2027', '4', '4', ''],
            ['2', 'B', 'B', 'X', '01/2027', '2', '', ''],
            ['3 rowspan=2', 'C', 'C', 'Y', '01/2027', '1', '', ''],
            ['C', 'C', 'Y', '', '', '1', ''],
        ], rows(model.path))
    }
}
