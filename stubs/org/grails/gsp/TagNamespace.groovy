/*
 * Stand-in for the Grails tag namespace dispatcher: g.message(...) and the like on a page return the tag's output.
 */
package org.grails.gsp

class TagNamespace {
    final GroovyPage page
    final String namespace

    TagNamespace(GroovyPage page, String namespace) {
        this.page = page
        this.namespace = namespace
    }

    Object methodMissing(String name, Object args) {
        page.callTag(namespace, name, args ? args[0] as Map : [:], null)
    }
}
