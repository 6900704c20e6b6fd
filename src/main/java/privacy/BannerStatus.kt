package privacy

/** The privacy banner's status (`BannerController.status`). The files only name it. */
interface BannerStatus
