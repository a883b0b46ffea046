/*
 * Activities a location can support; pages list only the locations that support a given one.
 */
package org.valdano.warehouse.core

enum ActivityCode {
    MANAGE_INVENTORY
}
