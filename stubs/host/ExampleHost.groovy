/*
 * A short example that does the Grails host's part, which is not served here: it runs one request
 * from the command line and writes the response to standard output.
 *   api/export/template name=value...      ExportApiController.exportTemplate with the params
 *   deliveryNote/_printOutboundReturnTable model=FILE [config=FILE] name=value...
 *   report/showTransactionReport model=FILE [config=FILE] name=value...
 * A model file is a Groovy script that evaluates to a Map of model values;
 * a config file is read by ConfigSlurper. The model's locations, categories, catalogs and tags are
 * the option lists of the select tags.
 */
package host

import org.valdano.warehouse.MessageTagLib
import org.valdano.warehouse.SelectTagLib
import org.valdano.warehouse.api.ExportApiController
import org.valdano.warehouse.exporter.BulkDataExportTemplateRequest
import org.valdano.warehouse.importer.BulkDataType
import unnamed.gsp_openboxes_deliveryNote_printOutboundReturnTable_gsp
import unnamed.gsp_openboxes_reportshowTransactionReport_gsp

class ExampleHost {
    static final Map<String, Class> PAGES = [
        'deliveryNote/_printOutboundReturnTable': gsp_openboxes_deliveryNote_printOutboundReturnTable_gsp,
        'report/showTransactionReport': gsp_openboxes_reportshowTransactionReport_gsp,
    ]

    static void main(String[] args) {
        handle(args as List, System.out)
    }

    static void handle(List<String> args, OutputStream response) {
        Map params = [:]
        args.drop(1).each { String arg ->
            def (name, value) = arg.split('=', 2) as List
            params[name] = params.containsKey(name) ? [params[name], value].flatten() : value
        }
        if (args[0] == 'api/export/template') {
            new ExportApiController(params: params, response: response)
                .exportTemplate(new BulkDataExportTemplateRequest(dataType: params.dataType as BulkDataType))
        } else {
            Map model = params.model ? new GroovyShell().evaluate(new File(params.remove('model') as String)) as Map : [:]
            ConfigObject config = params.config ? new ConfigSlurper().parse(new File(params.remove('config') as String).toURI().toURL()) : new ConfigObject()
            def page = PAGES[args[0]].getDeclaredConstructor().newInstance()
            page.tagLibraries.register(new SelectTagLib(locations: model.locations ?: [], categories: model.categories ?: [],
                catalogs: model.catalogs ?: [], tags: model.tags ?: []))
            page.tagLibraries.register(new MessageTagLib())
            page.binding = new Binding([params: params, flash: [:], request: [contextPath: ''], grailsApplication: [config: config]] + model)
            Writer writer = new OutputStreamWriter(response, 'UTF-8')
            page.render(writer)
        }
        response.flush()
    }
}
