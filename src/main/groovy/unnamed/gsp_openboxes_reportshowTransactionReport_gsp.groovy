/*
 * Renders the transaction report page: a parameter form for facility, period, product filters and
 * inclusion options, a progress panel with a cancel action, a report metadata panel, the results
 * column headers, and localized strings and settings written into the page. run() writes fixed
 * markup by part index and interleaves it with tag calls and HTML-escaped expressions. It captures
 * the head and the body separately so the sitemesh layout can wrap them. Form state comes from the
 * command object, the request params and flash, while startDate, endDate, products and
 * grailsApplication config supply the rest. params.run tells a first visit apart from a submitted
 * report, and it drives checkbox defaults and a flag printed near the end.
 */
package unnamed

import org.grails.gsp.GroovyPage
import org.valdano.warehouse.core.ActivityCode

/**
 * One instance renders one request: run() streams the whole page through the writers it gets at
 * its start, and init() wires in the tag map.
 */
class gsp_openboxes_reportshowTransactionReport_gsp extends GroovyPage {
    /**
     * Starts empty; init() assigns it to jspTags, so the page resolves no JSP tag libraries
     * through it.
     */
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1796060203492
    /**
     * Only ${}-style values printed through expressionOut are HTML-escaped; the three 'none'
     * codecs below leave static markup, direct writes and tag output unchanged.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    /**
     * The view path of this page as reported to the page framework, for example when it identifies
     * the page.
     */
    public String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/report/showTransactionReport.gsp'
    }

    /**
     * Order matters: the head is captured first and then the body, each through a tag body
     * numbered 1, and the final static part is written after the body capture.
     */
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        // Called before any captureHead or captureBody runs, so those tags hand their content to
        // the layout instead of writing it straight out.
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // Head content; it is passed to captureHead below as body 1, and only runs when that tag
        // invokes it.
        createTagBody(1, {->
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")],-1)
            printHtmlPart(1)
            // The layout follows Groovy truth on params.print: ?print=true selects 'print', while
            // a missing or empty parameter selects 'custom'.
            invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(params.print?'print':'custom')],-1)
            printHtmlPart(1)
            // Nested bodies: the localized title (body 3) is captured by captureTitle, and that
            // capture (body 2) is then wrapped by wrapTitleTag.
            createTagBody(2, {->
                createTagBody(3, {->
                    return invokeTag('message','warehouse',6,['code':("report.showTransactionReport.label")],-1)
                })
                invokeTag('captureTitle','sitemesh',6,[:],3)
            })
            invokeTag('wrapTitleTag','sitemesh',6,[:],2)
            printHtmlPart(2)
        })
        // Defining the closure above does not write anything; the head markup is produced here,
        // when captureHead runs body 1.
        invokeTag('captureHead','sitemesh',725,[:],1)
        printHtmlPart(3)
        // Body content, passed to captureBody at the end of run() as body 1.
        createTagBody(1, {->
            printHtmlPart(4)
            // resource() resolves the spinner image URL under the application's context path, so
            // the image still loads when the app is not deployed at the root.
            expressionOut.print(resource(dir: 'images', file: 'spinner.gif'))
            printHtmlPart(5)
            // Progress panel labels, each with an English default used when the message code has
            // no translation.
            invokeTag('message','g',734,['code':("report.generating.label"),'default':("Generating report...")],-1)
            printHtmlPart(6)
            invokeTag('message','g',737,['code':("report.elapsed.label"),'default':("Elapsed")],-1)
            printHtmlPart(7)
            invokeTag('message','g',740,['code':("report.facility.label"),'default':("Facility")],-1)
            printHtmlPart(8)
            invokeTag('message','g',741,['code':("report.metadata.period.label"),'default':("Period")],-1)
            printHtmlPart(9)
            invokeTag('message','g',742,['code':("report.metadata.filters.label"),'default':("Filters")],-1)
            printHtmlPart(10)
            invokeTag('message','g',743,['code':("report.metadata.included.label"),'default':("Included")],-1)
            printHtmlPart(11)
            invokeTag('message','g',746,['code':("report.generating.hint"),'default':("Large date ranges can take a few minutes. Please don't refresh the page or click again.")],-1)
            printHtmlPart(12)
            // Hints are printed through expressionOut, so they pass through the html codec; the
            // same pattern repeats for each hint below.
            expressionOut.print(g.message(code: 'report.cancel.hint', default: 'Stops waiting for the report. The server may take a moment to finish the work it started.'))
            printHtmlPart(13)
            invokeTag('message','g',750,['code':("default.button.cancel.label"),'default':("Cancel")],-1)
            printHtmlPart(14)
            // helpArticle comes from config and may be absent, which is why every later read of it
            // uses null-safe access and a fallback.
            invokeTag('set','g',754,['var':("helpArticle"),'value':(grailsApplication.config.openboxes.supportLinks.transactionReport)],-1)
            printHtmlPart(15)
            // The Elvis operator yields '' when there is no article or no articleId, and
            // toString() lets a non-string config value, such as a number 42, become "42" before
            // it is JavaScript-encoded.
            expressionOut.print((helpArticle?.articleId ?: '').toString().encodeAsJavaScript())
            printHtmlPart(16)
            expressionOut.print((helpArticle?.searchText ?: '').toString().encodeAsJavaScript())
            printHtmlPart(17)
            // Prints only when flash.message is truthy, so a null or empty message adds no markup;
            // flash values live only through the next request.
            if(true && (flash.message)) {
                printHtmlPart(18)
                expressionOut.print(flash.message)
                printHtmlPart(19)
            }
            printHtmlPart(20)
            // Body 2 renders the command's errors as a list; hasErrors runs it only when the
            // command bean has errors.
            createTagBody(2, {->
                printHtmlPart(21)
                invokeTag('renderErrors','g',772,['bean':(command),'as':("list")],-1)
                printHtmlPart(22)
            })
            invokeTag('hasErrors','g',772,['bean':(command)],2)
            printHtmlPart(23)
            invokeTag('message','warehouse',777,['code':("report.parameters.label"),'default':("Parameters")],-1)
            printHtmlPart(24)
            expressionOut.print(g.message(code: 'report.transaction.reset.hint', default: 'Clears the report and sets every parameter back to its default'))
            printHtmlPart(25)
            invokeTag('message','g',791,['code':("default.button.reset.label"),'default':("Reset")],-1)
            printHtmlPart(26)
            invokeTag('message','warehouse',792,['code':("report.facility.label"),'default':("Facility")],-1)
            printHtmlPart(27)
            // The selected facility is command.location.id, with null-safe navigation so a missing
            // command or location leaves nothing chosen; the ['':''] entry gives the list a blank
            // choice and groupBy splits the options by location type.
            invokeTag('selectLocation','g',804,['class':("chzn-select-deselect filter"),'id':("locationId"),'name':("location.id"),'activityCode':(ActivityCode.MANAGE_INVENTORY),'noSelection':(['':''] ),'maxChars':("75"),'groupBy':("locationType"),'value':(command?.location?.id)],-1)
            printHtmlPart(28)
            expressionOut.print(g.message(code: 'report.period.hint', default: 'Both dates are included: from the start of the first day to the end of the last.'))
            printHtmlPart(29)
            invokeTag('message','g',813,['code':("report.period.label"),'default':("Period")],-1)
            printHtmlPart(30)
            expressionOut.print(g.message(code: 'report.period.placeholder', default: 'e.g. 01/Jan/2026 - 31/Jan/2026'))
            printHtmlPart(31)
            invokeTag('message','g',820,['code':("report.period.previous.label"),'default':("Previous period")],-1)
            printHtmlPart(32)
            invokeTag('message','g',822,['code':("report.period.next.label"),'default':("Next period")],-1)
            printHtmlPart(33)
            // Both dates are always written month-first (for example 01/31/2026 for 31 January
            // 2026), whatever the user's locale.
            expressionOut.print(formatDate(date: startDate, format: "MM/dd/yyyy"))
            printHtmlPart(34)
            // endDate uses the same fixed format as startDate, so the two values are always parsed
            // the same way.
            expressionOut.print(formatDate(date: endDate, format: "MM/dd/yyyy"))
            printHtmlPart(35)
            invokeTag('message','g',825,['code':("report.productFilters.label"),'default':("Filter products (optional)")],-1)
            printHtmlPart(36)
            invokeTag('message','g',826,['code':("report.productFilters.hint"),'default':("Leave blank for all products. Products must match every filter you set.")],-1)
            printHtmlPart(37)
            invokeTag('message','warehouse',828,['code':("category.label")],-1)
            printHtmlPart(38)
            // A submitted params.category wins, so the user's choice survives a re-render;
            // otherwise the command's root category id is used, and an empty submitted value also
            // falls back to it.
            invokeTag('selectCategory','g',834,['id':("category"),'class':("chzn-select-deselect filter"),'data-placeholder':(g.message(code: 'category.selectCategory.label', default: 'Select a category')),'name':("category"),'noSelection':(['':''] ),'value':(params?.category ?: command?.rootCategory?.id)],-1)
            printHtmlPart(39)
            // Checked by default until the report has been run; afterwards it follows the submitted value
            invokeTag('checkBox','g',836,['name':("includeCategoryChildren"),'value':("true"),'checked':(params.run == "true" ? params.includeCategoryChildren != null : true)],-1)
            printHtmlPart(40)
            expressionOut.print(warehouse.message(code: 'report.search.includeCategoryChildren.label', default: 'Include all products in all subcategories'))
            printHtmlPart(41)
            invokeTag('message','warehouse',844,['code':("catalogs.name.label")],-1)
            printHtmlPart(38)
            // Unlike the facility and category lists, the blank entry here uses the key 'null'
            // rather than ''.
            invokeTag('selectCatalogs','g',852,['id':("catalogs"),'name':("catalogs"),'noSelection':(['null': ''] ),'value':(params?.catalogs),'data-placeholder':(g.message(code: 'default.selectOptions.label', default: 'Select Options')),'class':("chzn-select-deselect")],-1)
            printHtmlPart(42)
            invokeTag('message','warehouse',854,['code':("tags.label"),'default':("Tags")],-1)
            printHtmlPart(38)
            // params.tags may hold a single value or several, since the select allows multiple
            // choices.
            invokeTag('selectTags','g',863,['name':("tags"),'id':("tags"),'value':(params?.tags),'data-placeholder':(g.message(code: 'default.selectOptions.label', default: 'Select Options')),'multiple':("true"),'class':("chzn-select-deselect")],-1)
            printHtmlPart(42)
            invokeTag('message','g',868,['code':("products.label"),'default':("Products")],-1)
            printHtmlPart(38)
            // Preselects the products from the page's products model value, and several products
            // can be chosen.
            invokeTag('selectProductAjax','g',870,['id':("products-select"),'value':(products),'multiple':("true")],-1)
            printHtmlPart(43)
            expressionOut.print(g.message(code: 'report.transaction.includeProductsWithNoActivity.hint', default: 'Lists products that had stock but no activity (no credits, debits or differences) too. Uncheck to list only products with activity.'))
            printHtmlPart(44)
            // Same rule as includeCategoryChildren: on a first visit it is checked, and after a
            // run with the box cleared the browser sends no includeProductsWithNoActivity
            // parameter, so the null check leaves it unchecked.
            invokeTag('checkBox','g',885,['name':("includeProductsWithNoActivity"),'value':("true"),'checked':(params.run == "true" ? params.includeProductsWithNoActivity != null : true)],-1)
            printHtmlPart(45)
            invokeTag('message','g',891,['code':("report.transaction.includeProductsWithNoActivity.label"),'default':("Include products with no activity within reporting period")],-1)
            printHtmlPart(46)
            expressionOut.print(g.message(code: 'report.transaction.includeInternalTransfers.hint', default: "Includes transfers between bin locations within the facility (e.g. putaways and stock transfers) in the credits and debits. They move stock between bins without changing the facility's quantity on hand, so they're left out by default."))
            printHtmlPart(29)
            // No checked attribute is given, so the box is checked only when
            // params.includeInternalTransfers is truthy; on a first visit it is absent and the box
            // starts unchecked.
            invokeTag('checkBox','g',900,['name':("includeInternalTransfers"),'value':(params?.includeInternalTransfers)],-1)
            printHtmlPart(45)
            invokeTag('message','g',902,['code':("report.transaction.includeInternalTransfers.label"),'default':("Include internal transfers")],-1)
            printHtmlPart(46)
            expressionOut.print(g.message(code: 'report.transaction.includeDataQuality.hint', default: 'Adds Data Check columns to the CSV for review: Quantity Backdated (entered more than a day late), Quantity Backdated after Period End, Debit Transaction Entered with Wrong Sign, and Expired Stock at Closing. They are not part of the sum across the row.'))
            printHtmlPart(29)
            // Like internal transfers, the data quality box starts unchecked and stays checked
            // only when the parameter was submitted.
            invokeTag('checkBox','g',907,['name':("includeDataQuality"),'value':(params?.includeDataQuality)],-1)
            printHtmlPart(45)
            invokeTag('message','g',908,['code':("report.transaction.includeDataQuality.label"),'default':("Include data quality columns (CSV only)")],-1)
            printHtmlPart(47)
            expressionOut.print(resource(dir: 'images/icons/silk', file: 'play_blue.png'))
            printHtmlPart(48)
            // reportLabel is stored as a page variable so it can be passed as the argument of
            // default.run.label on the next expression.
            invokeTag('set','g',913,['var':("reportLabel"),'value':(g.message(code: 'default.report.label', default: 'Report'))],-1)
            printHtmlPart(49)
            // The run button text is built from a message pattern with the localized report label
            // as its argument.
            expressionOut.print(g.message(code: 'default.run.label', args: [reportLabel]))
            printHtmlPart(50)
            expressionOut.print(g.message(code: 'report.transaction.download.hint', default: 'Downloads the report as a CSV file, with a column for each transaction type'))
            printHtmlPart(51)
            expressionOut.print(resource(dir: 'images/icons/silk', file: 'page_excel.png'))
            printHtmlPart(48)
            // csvLabel works the same way for the download button, feeding default.download.label.
            invokeTag('set','g',915,['var':("csvLabel"),'value':(g.message(code: 'default.csv.label', default: 'CSV'))],-1)
            printHtmlPart(49)
            expressionOut.print(g.message(code: 'default.download.label', args: [csvLabel]))
            printHtmlPart(52)
            invokeTag('message','g',920,['code':("report.metadata.label"),'default':("Report Metadata")],-1)
            printHtmlPart(53)
            // Placeholder text for the metadata panel before any report has been run.
            invokeTag('message','g',922,['code':("report.metadata.empty"),'default':("Run the report to see its details here.")],-1)
            printHtmlPart(54)
            invokeTag('message','g',926,['code':("report.facility.label"),'default':("Facility")],-1)
            printHtmlPart(55)
            invokeTag('message','g',927,['code':("report.metadata.period.label"),'default':("Period")],-1)
            printHtmlPart(56)
            invokeTag('message','g',931,['code':("report.metadata.filters.label"),'default':("Filters")],-1)
            printHtmlPart(57)
            invokeTag('message','g',935,['code':("report.metadata.included.label"),'default':("Included")],-1)
            printHtmlPart(58)
            invokeTag('message','g',939,['code':("products.label"),'default':("Products")],-1)
            printHtmlPart(59)
            // Quick-filter entries: each pairs an escaped hint with a tag label, and the same
            // static fragment (part 60) sits between the hint and the label every time.
            expressionOut.print(g.message(code: 'report.metadata.allListed.hint', default: 'All the products in the report, with the filters and options it was run with. Click to show them all again.'))
            printHtmlPart(60)
            invokeTag('message','g',947,['code':("report.metadata.allListed.label"),'default':("All listed")],-1)
            printHtmlPart(61)
            expressionOut.print(g.message(code: 'report.metadata.withDifferences.hint', default: 'Products whose closing differs from the expected closing, i.e. Differences is not 0'))
            printHtmlPart(60)
            invokeTag('message','g',954,['code':("report.metadata.withDifferences.label"),'default':("With differences")],-1)
            printHtmlPart(62)
            // A stockout is judged only at the two ends of the period: for example, opening 5 and
            // closing 0 counts, while 5, then 0 mid-period, then 3 at close does not.
            expressionOut.print(g.message(code: 'report.metadata.stockouts.hint', default: "Products that had stock at the start of the period and none at the end. A product that ran out and was restocked during the period isn't counted."))
            printHtmlPart(60)
            invokeTag('message','g',960,['code':("report.metadata.stockouts.label"),'default':("Ran out of stock")],-1)
            printHtmlPart(63)
            expressionOut.print(g.message(code: 'report.metadata.backInStock.hint', default: 'Products that had no stock at the start of the period and had stock at the end'))
            printHtmlPart(60)
            invokeTag('message','g',963,['code':("report.metadata.backInStock.label"),'default':("Back in stock")],-1)
            printHtmlPart(64)
            expressionOut.print(g.message(code: 'report.metadata.noMovement.hint', default: 'Products with stock but no credits or debits during the period, e.g. slow-moving or dormant stock. Check Include products with no activity within reporting period to see all of them.'))
            printHtmlPart(60)
            invokeTag('message','g',964,['code':("report.metadata.noMovement.label"),'default':("No movement")],-1)
            printHtmlPart(65)
            expressionOut.print(g.message(code: 'report.metadata.negativeClosing.hint', default: 'Products with a negative closing balance, which usually means a transaction is missing or wrong'))
            printHtmlPart(60)
            invokeTag('message','g',965,['code':("report.metadata.negativeClosing.label"),'default':("Negative closing")],-1)
            printHtmlPart(66)
            invokeTag('message','g',966,['code':("report.metadata.generated.label"),'default':("Generated")],-1)
            printHtmlPart(67)
            invokeTag('message','g',966,['code':("report.metadata.duration.label"),'default':("Duration")],-1)
            printHtmlPart(68)
            expressionOut.print(warehouse.message(code: 'report.details.label', default: 'Report Details'))
            printHtmlPart(69)
            // The help link is written only when the configured article has a truthy url, so a
            // missing article or one without a url drops the whole link.
            if(true && (helpArticle?.url)) {
                printHtmlPart(70)
                expressionOut.print(helpArticle.url)
                printHtmlPart(71)
                // Falls back to '' when the configured article has no title.
                expressionOut.print(helpArticle.title ?: '')
                printHtmlPart(72)
                invokeTag('message','g',968,['code':("report.transaction.help.link"),'default':("How to read this report")],-1)
                printHtmlPart(73)
            }
            printHtmlPart(74)
            // Column headers follow one pattern: a hint, then a label tag, with shared static
            // fragments (parts 25, 75, 76) between them.
            expressionOut.print(g.message(code: 'report.transaction.code.hint', default: 'The product code'))
            printHtmlPart(25)
            invokeTag('message','warehouse',973,['code':("product.productCode.label"),'default':("Code")],-1)
            printHtmlPart(75)
            expressionOut.print(g.message(code: 'report.transaction.product.hint', default: "The product name. Click a row to see the product's transactions."))
            printHtmlPart(25)
            invokeTag('message','warehouse',978,['code':("product.label"),'default':("Product")],-1)
            printHtmlPart(75)
            expressionOut.print(g.message(code: 'report.transaction.category.hint', default: 'The category of the product'))
            printHtmlPart(25)
            invokeTag('message','warehouse',988,['code':("category.label"),'default':("Category")],-1)
            printHtmlPart(76)
            expressionOut.print(g.message(code: 'report.transaction.openingBalance.hint', default: 'Quantity on hand at the beginning of the start date'))
            printHtmlPart(25)
            invokeTag('message','warehouse',991,['code':("report.transaction.openingBalance.label"),'default':("Opening")],-1)
            printHtmlPart(76)
            expressionOut.print(g.message(code: 'report.transaction.credits.hint', default: 'Quantity added by credit transactions during the period, e.g. receipts, transfers in and adjustments up'))
            printHtmlPart(25)
            invokeTag('message','warehouse',998,['code':("default.credits.label"),'default':("Credits")],-1)
            printHtmlPart(76)
            expressionOut.print(g.message(code: 'report.transaction.debits.hint', default: 'Quantity removed by debit transactions during the period, e.g. issues, transfers out and adjustments down'))
            printHtmlPart(25)
            invokeTag('message','warehouse',999,['code':("default.debits.label"),'default':("Debits")],-1)
            printHtmlPart(76)
            // Worked example of the Differences column as its hint defines it: opening 10, credits
            // 5 and debits 3 give an expected closing of 12, so a closing of 14 shows a difference
            // of 2.
            expressionOut.print(g.message(code: 'report.transaction.differences.hint', default: "Closing minus expected closing (opening + credits - debits): the change in quantity that credits and debits don't account for. Differences result from a user entering a stock count, which sets an inventory baseline of the stock at that moment, and then adding or editing a transaction that occurred before that stock count. When not done with intention, this can result in an inventory error that requires correction. You can see the reason for the difference by reviewing backdated transactions in stock history."))
            printHtmlPart(25)
            invokeTag('message','warehouse',1002,['code':("report.transaction.differences.label"),'default':("Differences")],-1)
            printHtmlPart(76)
            // When the end date is today or later, the hint describes the closing figure as the
            // current quantity on hand rather than a past balance.
            expressionOut.print(g.message(code: 'report.transaction.closingBalance.hint', default: 'Quantity on hand at the end of the end date (or now, if the end date is today or later)'))
            printHtmlPart(25)
            invokeTag('message','warehouse',1003,['code':("report.transaction.closingBalance.label"),'default':("Closing")],-1)
            printHtmlPart(77)
            // Client-side report timeout in milliseconds, from config or 5 minutes by default
            expressionOut.print(grailsApplication.config.openboxes.report.transactionReport.timeout ?: 300000)
            printHtmlPart(78)
            // Localized strings below are written into the page for its client-side logic,
            // starting with the word used when a metadata field has no value.
            expressionOut.print(g.message(code: 'default.none.label', default: 'None'))
            printHtmlPart(79)
            expressionOut.print(g.message(code: 'report.metadata.dataQuality.label', default: 'Data quality columns'))
            printHtmlPart(80)
            // Separate messages cover a timeout, a server error and an expired session, so each
            // failure shows its own text.
            expressionOut.print(g.message(code: 'report.timeout.message', default: 'The report took too long to generate. Try a shorter date range or fewer products.'))
            printHtmlPart(81)
            expressionOut.print(g.message(code: 'report.error.message', default: 'An unexpected error has occurred on the server. Please contact your system administrator.'))
            printHtmlPart(82)
            expressionOut.print(g.message(code: 'report.sessionExpired.message', default: 'Unable to download the report. Your session may have expired, please refresh the page and try again.'))
            printHtmlPart(83)
            // Labels for the filter and option names shown in the report metadata.
            expressionOut.print(g.message(code: 'category.label', default: 'Category'))
            printHtmlPart(84)
            expressionOut.print(g.message(code: 'catalogs.name.label', default: 'Formulary'))
            printHtmlPart(85)
            expressionOut.print(g.message(code: 'tags.label', default: 'Tags'))
            printHtmlPart(86)
            expressionOut.print(g.message(code: 'products.label', default: 'Products'))
            printHtmlPart(87)
            expressionOut.print(g.message(code: 'report.metadata.withSubcategories.label', default: 'with subcategories'))
            printHtmlPart(88)
            expressionOut.print(g.message(code: 'report.metadata.internalTransfers.label', default: 'Internal transfers'))
            printHtmlPart(89)
            expressionOut.print(g.message(code: 'report.metadata.productsWithNoActivity.label', default: 'Products with no activity'))
            printHtmlPart(90)
            // Writes the command's root category id, with null-safe navigation so a missing
            // command or root category does not throw.
            expressionOut.print(command?.rootCategory?.id)
            printHtmlPart(91)
            expressionOut.print(g.message(code: 'default.clear.label', default: 'Clear'))
            printHtmlPart(92)
            expressionOut.print(g.message(code: 'default.none.label', default: 'None'))
            printHtmlPart(93)
            // Labels for the results table controls, written out so the table's paging and search
            // text follows the user's locale.
            expressionOut.print(g.message(code: 'default.dataTable.showingZeroEntries.label', default: 'Showing 0 to 0 of 0 entries'))
            printHtmlPart(94)
            expressionOut.print(g.message(code: 'default.dataTable.showing.label', default: 'Showing'))
            printHtmlPart(95)
            expressionOut.print(g.message(code: 'default.dataTable.to.label', default: 'to'))
            printHtmlPart(96)
            expressionOut.print(g.message(code: 'default.dataTable.of.label', default: 'of'))
            printHtmlPart(97)
            expressionOut.print(g.message(code: 'default.dataTable.entries.label', default: 'entries'))
            printHtmlPart(98)
            expressionOut.print(g.message(code: 'default.dataTable.search.label', default: 'Search:'))
            printHtmlPart(99)
            expressionOut.print(g.message(code: 'default.dataTable.noRecordsFound.label', default: 'No records found'))
            printHtmlPart(100)
            // A second spinner, resolved the same way as the progress panel's, shown with the
            // loading label while table data loads.
            expressionOut.print(resource(dir: 'images', file: 'spinner.gif'))
            printHtmlPart(101)
            expressionOut.print(g.message(code: 'default.loading.label', default: 'Loading...'))
            printHtmlPart(102)
            expressionOut.print(g.message(code: 'default.dataTable.filteredFrom.label', default: 'filtered from'))
            printHtmlPart(103)
            expressionOut.print(g.message(code: 'default.dataTable.totalEntries.label', default: 'total entries'))
            printHtmlPart(104)
            // The context path lets client-side requests build URLs that work wherever the
            // application is mounted.
            expressionOut.print(request.contextPath)
            printHtmlPart(105)
            // Two distinct empty states: a run that returned no rows versus a page where no report
            // has been run yet.
            expressionOut.print(g.message(code: 'report.transaction.noRows.message', default: 'No products had activity in this period. Check Include products with no activity within reporting period to see products that had stock.'))
            printHtmlPart(106)
            expressionOut.print(g.message(code: 'report.transaction.notRun.message', default: 'Choose a facility and period, then click Run Report.'))
            printHtmlPart(107)
            // Previous and next period labels come in singular and plural forms for days and
            // months, plus a year form, so the period length decides which label is shown.
            expressionOut.print(g.message(code: 'report.period.previous.label', default: 'Previous period'))
            printHtmlPart(108)
            expressionOut.print(g.message(code: 'report.period.previous.day.label', default: 'Previous day'))
            printHtmlPart(109)
            // "__N__" is a placeholder replaced client-side with the period length
            expressionOut.print(g.message(code: "report.period.previous.days.label", args: ["__N__"], default: "Previous __N__ days"))
            printHtmlPart(110)
            expressionOut.print(g.message(code: 'report.period.previous.month.label', default: 'Previous month'))
            printHtmlPart(111)
            // Uses the same __N__ placeholder as the day label, here for a length in months.
            expressionOut.print(g.message(code: "report.period.previous.months.label", args: ["__N__"], default: "Previous __N__ months"))
            printHtmlPart(112)
            expressionOut.print(g.message(code: 'report.period.previous.year.label', default: 'Previous year'))
            printHtmlPart(113)
            expressionOut.print(g.message(code: 'report.period.next.label', default: 'Next period'))
            printHtmlPart(108)
            expressionOut.print(g.message(code: 'report.period.next.day.label', default: 'Next day'))
            printHtmlPart(109)
            // Next-period plural labels reuse the __N__ placeholder in the same way as the
            // previous-period ones.
            expressionOut.print(g.message(code: "report.period.next.days.label", args: ["__N__"], default: "Next __N__ days"))
            printHtmlPart(110)
            expressionOut.print(g.message(code: 'report.period.next.month.label', default: 'Next month'))
            printHtmlPart(111)
            expressionOut.print(g.message(code: "report.period.next.months.label", args: ["__N__"], default: "Next __N__ months"))
            printHtmlPart(112)
            expressionOut.print(g.message(code: 'report.period.next.year.label', default: 'Next year'))
            printHtmlPart(114)
            // Group and item labels for the preset date ranges, in groups of days, months,
            // quarters and years.
            expressionOut.print(g.message(code: 'report.period.days.label', default: 'Days'))
            printHtmlPart(115)
            expressionOut.print(g.message(code: 'report.period.today.label', default: 'Today'))
            printHtmlPart(116)
            expressionOut.print(g.message(code: 'report.period.yesterday.label', default: 'Yesterday'))
            printHtmlPart(117)
            expressionOut.print(g.message(code: 'report.period.last7Days.label', default: 'Last 7 days'))
            printHtmlPart(118)
            expressionOut.print(g.message(code: 'report.period.last30Days.label', default: 'Last 30 days'))
            printHtmlPart(119)
            expressionOut.print(g.message(code: 'report.period.last90Days.label', default: 'Last 90 days'))
            printHtmlPart(120)
            expressionOut.print(g.message(code: 'report.period.months.label', default: 'Months'))
            printHtmlPart(121)
            expressionOut.print(g.message(code: 'report.period.thisMonth.label', default: 'This month'))
            printHtmlPart(122)
            expressionOut.print(g.message(code: 'report.period.lastMonth.label', default: 'Last month'))
            printHtmlPart(123)
            expressionOut.print(g.message(code: 'report.period.last3Months.label', default: 'Last 3 months'))
            printHtmlPart(124)
            expressionOut.print(g.message(code: 'report.period.last6Months.label', default: 'Last 6 months'))
            printHtmlPart(125)
            expressionOut.print(g.message(code: 'report.period.last12Months.label', default: 'Last 12 months'))
            printHtmlPart(120)
            expressionOut.print(g.message(code: 'report.period.quarters.label', default: 'Quarters'))
            printHtmlPart(126)
            expressionOut.print(g.message(code: 'report.period.thisQuarter.label', default: 'This quarter'))
            printHtmlPart(127)
            expressionOut.print(g.message(code: 'report.period.lastQuarter.label', default: 'Last quarter'))
            printHtmlPart(120)
            expressionOut.print(g.message(code: 'report.period.years.label', default: 'Years'))
            printHtmlPart(128)
            expressionOut.print(g.message(code: 'report.period.thisYear.label', default: 'This year'))
            printHtmlPart(129)
            expressionOut.print(g.message(code: 'report.period.lastYear.label', default: 'Last year'))
            printHtmlPart(130)
            // The submitted period length is JavaScript-encoded, with '' when the parameter is
            // absent, so the page can restore it after a run.
            expressionOut.print((params.periodLength ?: '').toString().encodeAsJavaScript())
            printHtmlPart(131)
            // The context path is written again for further client-side URLs.
            expressionOut.print(request.contextPath)
            printHtmlPart(132)
            expressionOut.print(request.contextPath)
            printHtmlPart(133)
            // Prints true only when params.run is exactly the string "true"; any other value, such
            // as "1" or "TRUE", or a missing parameter, prints false.
            expressionOut.print(params.run == "true")
            printHtmlPart(134)
        })
        // Runs the body closure (body 1) and hands the captured markup to sitemesh as the page
        // body.
        invokeTag('captureBody','sitemesh',1842,[:],1)
        // Closing static markup written after the captured body.
        printHtmlPart(135)
    }

    /**
     * Assigns the page's shared, initially empty JSP tag map to jspTags.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
