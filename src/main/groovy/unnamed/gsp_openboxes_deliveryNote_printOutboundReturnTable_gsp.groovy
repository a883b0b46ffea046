/*
 * Renders a delivery-note table for a shipment: a header row of localized column labels, then one
 * block of rows per shipment item, sorted by product name. For each item it gathers, from every
 * receipt of the shipment, the receipt items linked to that shipment item that have a positive
 * received quantity. If any of them differs from the shipped item in product, lot or expiry, it
 * prints the shipped item followed by one row per receipt item. Otherwise it prints a single row
 * with the summed quantity and the joined comments. The counter `i` supplies the one-based row
 * number.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_openboxes_deliveryNote_printOutboundReturnTable_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1796060203469L
    /**
     * Values printed through `expressionOut` are HTML-encoded, while the static HTML parts are
     * written without a codec.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'
    
    String getGroovyPageFileName() {
        "/WEB-INF/grails-app/views/deliveryNote/_printOutboundReturnTable.gsp"
    }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        invokeTag('message','g',6,['code':("report.number.label"),'default':("No.")],-1)
        printHtmlPart(1)
        invokeTag('message','g',7,['code':("product.productCode.label"),'default':("Code")],-1)
        printHtmlPart(1)
        invokeTag('message','g',8,['code':("product.label"),'default':("Product")],-1)
        printHtmlPart(1)
        invokeTag('message','g',9,['code':("inventoryItem.lotNumber.label"),'default':("Lot")],-1)
        printHtmlPart(1)
        invokeTag('message','g',10,['code':("inventoryItem.expirationDate.label"),'default':("Expiry")],-1)
        printHtmlPart(2)
        invokeTag('message','g',11,['code':("deliveryNote.quantityDelivered.label"),'default':("Qty Delivered")],-1)
        printHtmlPart(2)
        invokeTag('message','g',12,['code':("deliveryNote.quantityReceived.label"),'default':("Qty Received")],-1)
        printHtmlPart(1)
        invokeTag('message','g',13,['code':("default.comment.label"),'default':("Comment")],-1)
        printHtmlPart(3)
        // The closure sorts items by product name, and items with no product sort by a null key.
        // If `shipmentItems` is null the result is null, and the loop below then runs zero times.
        invokeTag('set','g',17,['var':("sortedItems"),'value':(shipment.shipmentItems?.sort { it.product?.name })],-1)
        printHtmlPart(4)
        int i = 0
        for( item in sortedItems ) {
            printHtmlPart(5)
            // Received items of all receipts that belong to this shipment item
            invokeTag('set','g',22,['var':("receiptItems"),'value':(shipment.receipts?.collectMany { r -> 
                        r.receiptItems?.findAll { ri -> 
                            ri.shipmentItem?.id == item.id && ri.quantityReceived > 0
                        } ?: []
                    } ?: [])],-1)
            printHtmlPart(6)
            invokeTag('set','g',23,['var':("productChanged"),'value':(receiptItems.any { ri -> ri.product?.id != item.product?.id })],-1)
            printHtmlPart(6)
            // Null and empty lot numbers are both treated as '', so a null lot is never counted as
            // a change against an empty one.
            invokeTag('set','g',26,['var':("lotChanged"),'value':(receiptItems.any { ri -> (ri.lotNumber ?: '') != (item.lotNumber ?: '')})],-1)
            printHtmlPart(6)
            // Expiry dates are compared directly, so a null date against a set date counts as a
            // change.
            invokeTag('set','g',26,['var':("expiryChanged"),'value':(receiptItems.any { ri -> ri.expirationDate != item.expirationDate })],-1)
            printHtmlPart(6)
            invokeTag('set','g',27,['var':("anyChanged"),'value':(productChanged || lotChanged || expiryChanged)],-1)
            printHtmlPart(6)
            if(true && (anyChanged)) {
                printHtmlPart(7)
                // The receipt count plus one covers the shipped row and its receipt rows; with two
                // matching receipt items this prints 3.
                expressionOut.print(receiptItems.size() + 1)
                printHtmlPart(8)
                expressionOut.print(i + 1)
                printHtmlPart(9)
                expressionOut.print(item.product?.productCode)
                printHtmlPart(10)
                expressionOut.print(item.product?.name)
                printHtmlPart(10)
                expressionOut.print(item.lotNumber ?: '')
                printHtmlPart(11)
                invokeTag('formatDate','g',36,['date':(item.expirationDate),'format':("MM/yyyy")],-1)
                printHtmlPart(12)
                expressionOut.print(item.quantity)
                printHtmlPart(13)
                // Each receipt item gets its own row showing its own product, lot, expiry,
                // quantity and comment, so the changed values can be read against the shipped row.
                for( receiptItem in receiptItems ) {
                    printHtmlPart(14)
                    expressionOut.print(receiptItem.product?.productCode)
                    printHtmlPart(15)
                    expressionOut.print(receiptItem.product?.name)
                    printHtmlPart(15)
                    expressionOut.print(receiptItem.lotNumber ?: '')
                    printHtmlPart(16)
                    invokeTag('formatDate','g',43,['date':(receiptItem.expirationDate),'format':("MM/yyyy")],-1)
                    printHtmlPart(17)
                    expressionOut.print(receiptItem.quantityReceived ?: '')
                    printHtmlPart(15)
                    expressionOut.print(receiptItem.comment ?: '')
                    printHtmlPart(18)
                }
                printHtmlPart(6)
            }
            else {
                printHtmlPart(19)
                // Summing an empty list yields null, so `?: 0` gives 0; for quantities 5 and 3 the
                // result is 8. A total of 0 is falsy, so it prints as an empty cell.
                invokeTag('set','g',51,['var':("quantityReceived"),'value':(receiptItems.sum { it.quantityReceived } ?: 0)],-1)
                printHtmlPart(20)
                // `findAll { it }` drops null and empty comments: ['Damaged', null, ''] joins to
                // 'Damaged'. With no comments, the join gives '' and the cell stays empty.
                invokeTag('set','g',53,['var':("comments"),'value':(receiptItems.collect { it.comment }.findAll { it }?.join(', '))],-1)
                printHtmlPart(21)
                expressionOut.print(i + 1)
                printHtmlPart(22)
                expressionOut.print(item.product?.productCode)
                printHtmlPart(22)
                expressionOut.print(item.product?.name)
                printHtmlPart(22)
                expressionOut.print(item.lotNumber ?: '')
                printHtmlPart(23)
                invokeTag('formatDate','g',60,['date':(item.expirationDate),'format':("MM/yyyy")],-1)
                printHtmlPart(24)
                expressionOut.print(item.quantity)
                printHtmlPart(24)
                expressionOut.print(quantityReceived ?: '')
                printHtmlPart(22)
                expressionOut.print(comments ?: '')
                printHtmlPart(25)
            }
            printHtmlPart(4)
            // The counter advances once per shipment item, not once per receipt row, so the
            // numbering stays one per shipped line.
            i++
        }
        printHtmlPart(26)
    }
    protected void init() {
        // Hands the page's tag map to the base page before `run` executes.
        this.jspTags = JSP_TAGS
    }
}
