// Settings the transaction report page reads: its help article and the client-side timeout.
openboxes {
    supportLinks {
        transactionReport = [url: 'https://help.example.org/transaction-report', title: 'Transaction report', articleId: 42, searchText: 'transaction report']
    }
    report.transactionReport.timeout = 600000
}
