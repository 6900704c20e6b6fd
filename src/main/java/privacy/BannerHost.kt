package privacy

/** The screen a privacy banner is shown on (`BannerController.update`'s host). The files only name it. */
interface BannerHost
