// Model for the delivery-note example in the README: a shipment of two items. Paracetamol is
// received unchanged over two receipts; Amoxicillin is received with another lot.
def date = { String text -> new java.text.SimpleDateFormat('yyyy-MM-dd').parse(text) }
def paracetamol = [id: 'p1', productCode: 'PAR500', name: 'Paracetamol 500mg']
def amoxicillin = [id: 'p2', productCode: 'AMX250', name: 'Amoxicillin 250mg']
def first = [id: 's1', product: paracetamol, lotNumber: 'L-100', expirationDate: date('2027-03-31'), quantity: 10]
def second = [id: 's2', product: amoxicillin, lotNumber: 'A-1', expirationDate: date('2027-06-30'), quantity: 20]
[shipment: [
    shipmentItems: [first, second],
    receipts: [
        [receiptItems: [
            [shipmentItem: first, product: paracetamol, lotNumber: 'L-100', expirationDate: date('2027-03-31'), quantityReceived: 5, comment: 'Damaged box'],
            [shipmentItem: second, product: amoxicillin, lotNumber: 'A-2', expirationDate: date('2027-06-30'), quantityReceived: 12, comment: 'Other lot'],
        ]],
        [receiptItems: [
            [shipmentItem: first, product: paracetamol, lotNumber: 'L-100', expirationDate: date('2027-03-31'), quantityReceived: 3, comment: 'Late'],
            [shipmentItem: second, product: amoxicillin, lotNumber: 'A-1', expirationDate: date('2027-06-30'), quantityReceived: 8],
        ]],
    ],
]]
