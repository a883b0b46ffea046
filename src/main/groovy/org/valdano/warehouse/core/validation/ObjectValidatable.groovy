/*
 * Marks a request object that is validated as a whole before it is used.
 */
package org.valdano.warehouse.core.validation

interface ObjectValidatable {
}
