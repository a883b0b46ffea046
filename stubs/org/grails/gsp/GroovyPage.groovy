/*
 * Stand-in for the Grails GSP runtime's page base class, which is not served here. A page is a
 * Script: model values, params, flash, request and grailsApplication resolve from its binding. It
 * writes the page's static parts from a plain-text resource beside the page class (parts headed
 * '@@ N'), runs tags from the registered tag libraries and captures their output, and HTML-encodes
 * what goes through expressionOut. No layout is applied.
 */
package org.grails.gsp

abstract class GroovyPage extends Script {

    static {
        String.metaClass.encodeAsHTML = { ->
            delegate.collectReplacements { Character c -> HTML_ESCAPES[c as String] }
        }
        String.metaClass.encodeAsJavaScript = { ->
            delegate.collectReplacements { Character c -> JAVASCRIPT_ESCAPES[c as String] }
        }
    }

    static final Map<String, String> HTML_ESCAPES = ['&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;', "'": '&#39;']
    static final Map<String, String> JAVASCRIPT_ESCAPES = ['\\': '\\\\', "'": '\\u0027', '"': '\\u0022',
        '<': '\\u003c', '>': '\\u003e', '&': '\\u0026', '\n': '\\n', '\r': '\\r', '\t': '\\t']

    Map jspTags = [:]
    TagLibraryLookup tagLibraries = new TagLibraryLookup()
    final Deque<Writer> targets = new ArrayDeque<>()
    final PageWriter out = new PageWriter(targets, false)
    final PageWriter expressionOut = new PageWriter(targets, true)
    final Map<Integer, Closure> tagBodies = [:]
    Map<Integer, String> htmlParts

    /** Renders the whole page to the target. */
    void render(Writer target) {
        htmlParts = [:]
        String text = getClass().getResourceAsStream("${getClass().simpleName}.txt").getText('UTF-8')
        (text =~ /(?ms)^@@ (\d+)\n(.*?)\n?(?=^@@ |\z)/).each { match, number, part -> htmlParts[number as int] = part }
        init()
        targets.push(target)
        run()
        target.flush()
    }

    protected void init() {
    }

    Writer getOut() {
        out
    }

    Writer getExpressionOut() {
        expressionOut
    }

    Binding getPageScope() {
        getBinding()
    }

    /** Layouts are not applied here, so the sitemesh tags write head, title and body straight out. */
    void registerSitemeshPreprocessMode() {
    }

    void printHtmlPart(int number) {
        out.write(htmlParts[number])
    }

    void createTagBody(int number, Closure body) {
        tagBodies[number] = body
    }

    void invokeTag(String name, String namespace, int lineNumber, Map attrs, int bodyNumber) {
        out.write(callTag(namespace, name, attrs, bodyNumber < 0 ? null : tagBodies[bodyNumber]))
    }

    /** Runs a tag with this page as its delegate, so out, g, request and the like resolve here; returns its output. */
    String callTag(String namespace, String name, Map attrs, Closure body) {
        Closure tag = tagLibraries.lookup(namespace, name)
        tag = tag.rehydrate(this, tag.owner, tag.thisObject)
        capture {
            tag.maximumNumberOfParameters > 1 ? tag.call(attrs, { -> body ? capture(body) : '' }) : tag.call(attrs)
        }
    }

    String capture(Closure body) {
        StringWriter buffer = new StringWriter()
        targets.push(buffer)
        try {
            body.call()
        } finally {
            targets.pop()
        }
        buffer.toString()
    }

    /** Namespaces such as g and warehouse, after the binding's variables. */
    Object getProperty(String name) {
        if (getBinding().hasVariable(name)) {
            return getBinding().getVariable(name)
        }
        tagLibraries.namespaces.containsKey(name) ? new TagNamespace(this, name) : super.getProperty(name)
    }

    /** Bare tag calls such as formatDate(...) run the g tag of that name. */
    Object methodMissing(String name, Object args) {
        callTag('g', name, args ? args[0] as Map : [:], null)
    }

    static String attributes(Map attrs) {
        attrs.findAll { it.value != null }.collect { name, value -> " ${name}=\"${value.toString().encodeAsHTML()}\"" }.join('')
    }

    /** Writes to the innermost capture; expressionOut HTML-encodes what it prints, and null prints nothing. */
    static class PageWriter extends Writer {
        final Deque<Writer> targets
        final boolean htmlEncode

        PageWriter(Deque<Writer> targets, boolean htmlEncode) {
            this.targets = targets
            this.htmlEncode = htmlEncode
        }

        void print(Object value) {
            if (value != null) {
                write(htmlEncode ? value.toString().encodeAsHTML() : value.toString())
            }
        }

        void write(char[] chars, int offset, int length) {
            targets.peek().write(chars, offset, length)
        }

        void flush() {
        }

        void close() {
        }
    }

}
