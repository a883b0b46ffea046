/*
 * Stand-in for the Grails built-in g tags that the pages call: message, set, hasErrors,
 * renderErrors, checkBox, formatDate and resource. Messages come from messages.properties on the
 * classpath.
 */
package org.grails.gsp

import java.text.MessageFormat
import java.text.SimpleDateFormat

class BuiltInTagLib {
    static final Properties MESSAGES = new Properties()
    static {
        BuiltInTagLib.getResourceAsStream('/messages.properties')?.withReader('UTF-8') { MESSAGES.load(it) }
    }

    def message = { attrs ->
        String pattern = MESSAGES.getProperty(attrs.code as String) ?: attrs['default']
        if (pattern == null) {
            out << attrs.code
        } else {
            out << (attrs.args ? MessageFormat.format(pattern, attrs.args as Object[]) : pattern)
        }
    }

    def set = { attrs ->
        pageScope.setVariable(attrs.var as String, attrs.value)
    }

    def hasErrors = { attrs, body ->
        if (attrs.bean?.errors) {
            out << body()
        }
    }

    /** Each error is resolved like g:message from its code, arguments and defaultMessage. */
    def renderErrors = { attrs ->
        out << '<ul>'
        attrs.bean?.errors.each { error ->
            out << "<li>${g.message(code: error.code, args: error.arguments, default: error.defaultMessage).encodeAsHTML()}</li>"
        }
        out << '</ul>'
    }

    def checkBox = { attrs ->
        def value = attrs.remove('value')
        boolean checked = attrs.containsKey('checked') ? attrs.remove('checked') : value
        out << "<input type=\"hidden\" name=\"_${attrs.name}\"/>"
        out << "<input type=\"checkbox\"${GroovyPage.attributes(attrs + [value: value ?: 'true', id: attrs.id ?: attrs.name])}"
        out << (checked ? ' checked="checked"/>' : '/>')
    }

    def formatDate = { attrs ->
        if (attrs.date != null) {
            out << new SimpleDateFormat(attrs.format as String).format(attrs.date)
        }
    }

    def resource = { attrs ->
        out << "${request.contextPath}/${attrs.dir}/${attrs.file}"
    }
}
