/*
 * Renders the transaction report page through ExampleHost with the example model, a chosen config
 * file and params, then inspects the HTML. It checks the facility and category selects, the
 * inclusion checkboxes, the dates, the help link, the layout and the script variables. It covers a
 * submitted run, a first visit, and configs with no help URL or no settings at all.
 */
package unnamed

import groovy.xml.XmlSlurper
import host.ExampleHost
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertEquals
import static org.junit.jupiter.api.Assertions.assertTrue

class ShowTransactionReportTest {

    /** Renders the page through the host with the example model and the given config file and params. */
    private static String render(String configFile, List<String> params) {
        ByteArrayOutputStream response = new ByteArrayOutputStream()
        ExampleHost.handle(['report/showTransactionReport', 'model=examples/transactionReport-model.groovy', "config=${configFile}".toString()] + params, response)
        response.toString('UTF-8')
    }

    private static def parse(String html) {
        // The third argument allows a DOCTYPE, so the page's doctype does not stop parsing.
        new XmlSlurper(false, false, true).parseText(html)
    }

    private static List<String> checked(def page) {
        // Only the visible checkboxes count: checkBox's companion field is a hidden input and is
        // left out.
        page.'**'.findAll { it.name() == 'input' && it.@type == 'checkbox' && it.@checked == 'checked' }*.@name*.text()
    }

    @Test
    void submittedReportShowsAllowedFacilityPeriodAndSettings() {
        String html = render('examples/transactionReport-config.groovy', ['run=true', 'includeInternalTransfers=true', 'print=true'])
        def page = parse(html)
        def facility = page.'**'.find { it.name() == 'select' && it.@id == 'locationId' }
        // Ward 3 supports no activity, so only Main Depot follows the empty no-selection option.
        assertEquals(['', 'loc-1'], facility.'**'.findAll { it.name() == 'option' }*.@value*.text())
        // The selection comes from command.location in the model.
        assertEquals('loc-1', facility.'**'.find { it.name() == 'option' && it.@selected == 'selected' }.@value.text())
        def category = page.'**'.find { it.name() == 'select' && it.@id == 'category' }
        assertEquals('cat-root', category.'**'.find { it.name() == 'option' && it.@selected == 'selected' }.@value.text())
        // Of the submitted inclusion flags, only includeInternalTransfers was true, so only it is
        // checked.
        assertEquals(['includeInternalTransfers'], checked(page))
        // The model's dates come back in MM/dd/yyyy form.
        assertEquals(['01/01/2026', '01/31/2026'], ['startDate', 'endDate'].collect { name -> page.'**'.find { it.@name == name }.@value.text() })
        assertEquals('https://help.example.org/transaction-report', page.'**'.find { it.@id == 'help-link' }.@href.text())
        // print=true picks the print layout; without it the page uses custom (see the last test).
        assertEquals('print', page.head.meta.find { it.@name == 'layout' }.@content.text())
        // 600000 comes from the config; without config the page falls back to 300000.
        assertTrue(html.contains('var reportTimeout = 600000;'))
        assertTrue(html.contains('var reportRun = true;'))
        assertTrue(page.'**'.find { it.name() == 'button' && it.@type == 'submit' }.text().contains('Run Report'))
    }

    @Test
    void inclusionBoxesAreCheckedOnAFirstVisitAndFollowTheSubmittedValuesAfterARun() {
        String config = 'examples/transactionReport-config.groovy'
        // On a first visit, with no run param, the page checks its default boxes.
        assertEquals(['includeCategoryChildren', 'includeProductsWithNoActivity'], checked(parse(render(config, []))))
        // After a run, only the boxes submitted as true stay checked.
        assertEquals(['includeCategoryChildren', 'includeDataQuality'],
            checked(parse(render(config, ['run=true', 'includeCategoryChildren=true', 'includeDataQuality=true']))))
    }

    @Test
    void helpLinkNeedsAnArticleUrlAndTheTimeoutDefaultsWithoutConfig() {
        File config = File.createTempFile('config', '.groovy')
        config.deleteOnExit()
        // The file text holds 'a\'1', so ConfigSlurper reads the article id as a'1 and finds no
        // url.
        config.text = "openboxes.supportLinks.transactionReport = [title: 'No url', articleId: 'a\\'1']"
        String withoutUrl = render(config.path, [])
        assertEquals(0, parse(withoutUrl).'**'.findAll { it.@id == 'help-link' }.size())
        assertTrue(withoutUrl.contains("var helpArticleId = 'a\\u00271';"))
        // An empty file parses to an empty ConfigObject, so every setting takes the page's
        // default.
        config.text = ''
        String withoutConfig = render(config.path, [])
        assertEquals('custom', parse(withoutConfig).head.meta.find { it.@name == 'layout' }.@content.text())
        assertTrue(withoutConfig.contains('var reportTimeout = 300000;'))
        assertTrue(withoutConfig.contains('var reportRun = false;'))
    }
}
