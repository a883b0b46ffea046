// The transaction report page's model: the facilities and option lists the select tags offer,
// the command the report was run with, the period and the chosen products.
import org.valdano.warehouse.core.ActivityCode
import java.text.SimpleDateFormat

def date = { String text -> new SimpleDateFormat('yyyy-MM-dd').parse(text) }
def depot = [id: 'loc-1', name: 'Main Depot', locationType: 'Depot', supportedActivities: [ActivityCode.MANAGE_INVENTORY]]
def ward = [id: 'loc-2', name: 'Ward 3', locationType: 'Ward', supportedActivities: []]
def root = [id: 'cat-root', name: 'All categories']

[
    locations : [depot, ward],
    categories: [root, [id: 'cat-med', name: 'Medicines']],
    catalogs  : [[id: 'fml-1', name: 'Essential medicines']],
    tags      : [[id: 'tag-1', name: 'Cold chain']],
    command   : [location: depot, rootCategory: root],
    startDate : date('2026-01-01'),
    endDate   : date('2026-01-31'),
    products  : [[id: 'prod-1', name: 'Paracetamol 500mg']],
]
