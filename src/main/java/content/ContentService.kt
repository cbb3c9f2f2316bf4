package content

/**
 * A service that NetworkServiceModule builds but that no repository calls yet, so it declares no
 * endpoints.
 */
interface ContentService
