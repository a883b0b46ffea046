/*
 * Stand-in for the Grails tag library registry: tag libraries are objects whose closure properties
 * are tags, registered under their static namespace (g when they name none). The built-in g and
 * sitemesh tags the pages call are registered from the start.
 */
package org.grails.gsp

class TagLibraryLookup {
    final Map<String, List<Object>> namespaces = [:]

    TagLibraryLookup() {
        register(new BuiltInTagLib())
        register(new SitemeshTagLib())
    }

    void register(Object tagLib) {
        String namespace = tagLib.metaClass.hasProperty(tagLib, 'namespace') ? tagLib.namespace : 'g'
        namespaces.computeIfAbsent(namespace) { [] } << tagLib
    }

    Closure lookup(String namespace, String name) {
        Object tagLib = namespaces[namespace]?.find { it.metaClass.hasProperty(it, name) && it[name] instanceof Closure }
        if (tagLib == null) {
            throw new IllegalArgumentException("Tag [${namespace}:${name}] does not exist")
        }
        tagLib[name]
    }
}
