/*
 * The warehouse's select tags in the g namespace: selects of the locations, categories, catalogs
 * and tags that the application hands in, and of the products a page already holds.
 */
package org.valdano.warehouse

import org.grails.gsp.GroovyPage

class SelectTagLib {
    static namespace = 'g'

    /** Option lists; each element has an id and a name, and a location its locationType and supportedActivities. */
    List locations = []
    List categories = []
    List catalogs = []
    List tags = []

    /** Only locations that support the activityCode, grouped by groupBy, their names cut at maxChars. */
    def selectLocation = { attrs ->
        def activityCode = attrs.remove('activityCode')
        String groupBy = attrs.remove('groupBy')
        int maxChars = (attrs.remove('maxChars') ?: Integer.MAX_VALUE) as int
        List allowed = locations.findAll { !activityCode || activityCode in it.supportedActivities }
        out << renderSelect(attrs, allowed.groupBy { groupBy ? it[groupBy] : null }, maxChars)
    }

    def selectCategory = { attrs -> out << renderSelect(attrs, [(null): categories]) }

    def selectCatalogs = { attrs -> out << renderSelect(attrs, [(null): catalogs]) }

    def selectTags = { attrs -> out << renderSelect(attrs, [(null): tags]) }

    /** The given products, all selected; the page looks further products up itself. */
    def selectProductAjax = { attrs ->
        List products = attrs.value ?: []
        out << renderSelect(attrs + [value: products*.id], [(null): products])
    }

    /** Options with a null group stand outside any optgroup; value may be one id or several. */
    private static String renderSelect(Map attrs, Map<Object, List> groups, int maxChars = Integer.MAX_VALUE) {
        Map noSelection = attrs.remove('noSelection') ?: [:]
        List<String> selected = [attrs.remove('value')].flatten().findAll { it != null }*.toString()
        StringBuilder html = new StringBuilder("<select${GroovyPage.attributes(attrs)}>")
        noSelection.each { key, label -> html << "<option${GroovyPage.attributes(value: key)}>${label.toString().encodeAsHTML()}</option>" }
        groups.each { group, elements ->
            if (group != null) {
                html << "<optgroup${GroovyPage.attributes(label: group)}>"
            }
            elements.each {
                Map option = [value: it.id, selected: it.id.toString() in selected ? 'selected' : null]
                html << "<option${GroovyPage.attributes(option)}>${it.name.toString().take(maxChars).encodeAsHTML()}</option>"
            }
            if (group != null) {
                html << '</optgroup>'
            }
        }
        html << '</select>'
        html.toString()
    }
}
