/*
 * Stand-in for the Grails sitemesh capture tags: with no layout to decorate, they write the meta,
 * head, title and body they capture straight out.
 */
package org.grails.gsp

class SitemeshTagLib {
    static namespace = 'sitemesh'

    def captureMeta = { attrs ->
        String closing = attrs.remove('gsp_sm_xmlClosingForEmptyTag') ?: ''
        out << "<meta${GroovyPage.attributes(attrs)}${closing}>"
    }

    def captureHead = { attrs, body -> out << "<head>${body()}</head>" }

    def captureTitle = { attrs, body -> out << "<title>${body()}</title>" }

    def wrapTitleTag = { attrs, body -> out << body() }

    def captureBody = { attrs, body -> out << "<body>${body()}</body>" }
}
