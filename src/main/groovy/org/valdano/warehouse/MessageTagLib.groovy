/*
 * The warehouse namespace's message tag, which resolves a message as g:message does.
 */
package org.valdano.warehouse

class MessageTagLib {
    static namespace = 'warehouse'

    def message = { attrs -> out << g.message(attrs) }
}
